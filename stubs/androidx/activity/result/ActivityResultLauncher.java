// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract;

public final class ActivityResultLauncher {
    public final ComponentActivity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(ComponentActivity activity, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        // No synchronous-result shortcut or unregistered check here, unlike the androidx registry.
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}

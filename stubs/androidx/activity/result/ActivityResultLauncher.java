// Stand-in for androidx.activity.result.ActivityResultLauncher.
package androidx.activity.result;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.F_2;

public final class ActivityResultLauncher {
    public final ComponentActivity activity;
    public final int requestCode;
    public final F_2 contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(ComponentActivity activity, int requestCode, F_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void launch(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}

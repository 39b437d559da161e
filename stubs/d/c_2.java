// Stand-in for androidx.activity.result.ActivityResultLauncher: a(input) = launch(input).
package d;

import androidx.activity.p_2;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.F_2;

public final class c_2 {
    public final p_2 activity;
    public final int requestCode;
    public final F_2 contract;
    public final ActivityResultCallback callback;

    public c_2(p_2 activity, int requestCode, F_2 contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public void a(Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }
}

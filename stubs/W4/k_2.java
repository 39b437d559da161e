// Stand-in for PermissionX's PermissionBuilder: asks Android for the missing permissions and reports the outcome.
package W4;

import androidx.fragment.app.w_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class k_2 {
    public static final int REQUEST_CODE = 2000;
    public final w_2 activity;
    public final List<String> permissions;
    public ExplainReasonCallback n;
    public ForwardToSettingsCallback o;
    public RequestCallback callback;

    public k_2(w_2 activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void e(RequestCallback callback) {
        this.callback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != 0) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            onResult(new String[0], new int[0]);
            return;
        }
        activity.permissionRequest = this;
        activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
    }

    // Denied ones the user may be asked about again go to n; those denied for good go to o.
    public void onResult(String[] asked, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> explain = new ArrayList<>();
        List<String> forward = new ArrayList<>();
        for (String permission : permissions) {
            int i = Arrays.asList(asked).indexOf(permission);
            if (i < 0 ? activity.checkSelfPermission(permission) == 0 : grantResults[i] == 0) {
                granted.add(permission);
            } else {
                denied.add(permission);
                (activity.shouldShowRequestPermissionRationale(permission) ? explain : forward).add(permission);
            }
        }
        if (n != null && !explain.isEmpty()) {
            n.onExplainReason(activity, explain);
        }
        if (o != null && !forward.isEmpty()) {
            o.onForwardToSettings(activity, forward);
        }
        callback.onResult(denied.isEmpty(), granted, denied);
    }
}

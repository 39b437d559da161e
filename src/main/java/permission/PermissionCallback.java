/*
 * Serves the three callback roles of a PermissionX request. The kind only picks the wording of the
 * explanation toast. The Settings toast is the same for every kind, and the result is logged and
 * kept in public fields.
 */
package permission;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.List;

// 17/20 explain (17 asks for storage too, on API 30 and below), 18/21 point to Settings, 19 keeps the result.
public final class PermissionCallback implements ExplainReasonCallback, ForwardToSettingsCallback, RequestCallback {
    public final int kind;
    public List<String> granted;
    public List<String> denied;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onExplainReason(Context context, List<String> denied) {
        // Kind 17 names storage as well; any other kind, 20 included, names only the camera.
        String what = kind == 17 ? "Storage and camera" : "Camera";
        Toast.makeText(context, what + " access is needed for photos", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onForwardToSettings(Context context, List<String> denied) {
        Toast.makeText(context, "Allow the denied permissions in Settings", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onResult(boolean allGranted, List<String> granted, List<String> denied) {
        // Both fields stay null until a request reports its result.
        this.granted = granted;
        this.denied = denied;
        // Logged with each list's toString, for example granted [android.permission.CAMERA],
        // denied [].
        Log.i("PermissionCallback", "granted " + granted + ", denied " + denied);
    }
}

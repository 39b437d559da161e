// Stand-in for androidx.activity.ComponentActivity: activity-result launchers, permission results and the back dispatcher hook.
package androidx.activity;

import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;

import com.permissionx.guolindev.request.PermissionBuilder;

public class ComponentActivity extends androidx.core.app.ComponentActivity {
    public final SparseArray<ActivityResultLauncher> launchers = new SparseArray<>();
    // The PermissionX request waiting for the answer to its requestPermissions call.
    public PermissionBuilder permissionRequest;

    public final ActivityResultLauncher registerForActivityResult(ActivityResultContract contract, ActivityResultCallback callback) {
        // Codes count up from 0xA000 here; androidx picks random ones from 0x10000 up and rejects
        // registering once started.
        ActivityResultLauncher launcher = new ActivityResultLauncher(this, 0xA000 + launchers.size(), contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultLauncher launcher = launchers.get(requestCode);
        if (launcher != null) {
            // Delivered at once here; androidx holds results until the owner is started.
            launcher.callback.onActivityResult(launcher.contract.parseResult(resultCode, data));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionBuilder request = permissionRequest;
        if (request != null && requestCode == PermissionBuilder.REQUEST_CODE) {
            permissionRequest = null;
            request.onResult(permissions, grantResults);
        }
    }

    /** On ON_CREATE the dispatcher gets this activity's OnBackInvokedDispatcher (API 33+). */
    public static void _access$addObserverForBackInvoker(ComponentActivity activity, OnBackPressedDispatcher dispatcher) {
        activity.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_CREATE) {
                dispatcher.invoker = activity.getOnBackInvokedDispatcher();
            }
        });
    }
}

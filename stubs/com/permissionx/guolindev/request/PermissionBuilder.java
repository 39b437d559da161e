// Stand-in for PermissionX's PermissionBuilder: asks Android for the missing permissions and reports the outcome.
package com.permissionx.guolindev.request;

import android.content.pm.PackageManager;

import androidx.fragment.app.w_2;

import com.permissionx.guolindev.callback.ExplainReasonCallback;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class PermissionBuilder {
    public static final int REQUEST_CODE = 2000;
    public final w_2 activity;
    public final List<String> permissions;
    public ExplainReasonCallback explainReasonCallback;
    public ForwardToSettingsCallback forwardToSettingsCallback;
    public RequestCallback requestCallback;

    public PermissionBuilder(w_2 activity, List<String> permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    public void request(RequestCallback callback) {
        this.requestCallback = callback;
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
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

    // Denied ones the user may be asked about again are explained; those denied for good are
    // forwarded to Settings.
    public void onResult(String[] asked, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> explain = new ArrayList<>();
        List<String> forward = new ArrayList<>();
        for (String permission : permissions) {
            int i = Arrays.asList(asked).indexOf(permission);
            if (i < 0 ? activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED
                    : grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                (activity.shouldShowRequestPermissionRationale(permission) ? explain : forward).add(permission);
            }
        }
        if (explainReasonCallback != null && !explain.isEmpty()) {
            explainReasonCallback.onExplainReason(activity, explain);
        }
        // Both callbacks may run for one result here; PermissionX calls forward-to-Settings only
        // when no explanation was due.
        if (forwardToSettingsCallback != null && !forward.isEmpty()) {
            forwardToSettingsCallback.onForwardToSettings(activity, forward);
        }
        // Reported at once here; PermissionX holds the result back while a dialog shown from those
        // callbacks is open.
        requestCallback.onResult(denied.isEmpty(), granted, denied);
    }
}

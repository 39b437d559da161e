// Stand-in for PermissionX's ForwardToSettingsCallback: told of permissions only Settings can grant now.
package com.permissionx.guolindev.callback;

import android.content.Context;

import java.util.List;

public interface ForwardToSettingsCallback {
    void onForwardToSettings(Context context, List<String> denied);
}

// Stand-in for PermissionX's ExplainReasonCallback: told of denied permissions worth explaining.
package com.permissionx.guolindev.callback;

import android.content.Context;

import java.util.List;

public interface ExplainReasonCallback {
    void onExplainReason(Context context, List<String> denied);
}

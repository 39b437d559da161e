// Stand-in for PermissionX's PermissionMediator: permissions(...) starts a request for those permissions.
package com.permissionx.guolindev;

import androidx.fragment.app.w_2;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.Arrays;

public final class PermissionMediator {
    public w_2 activity;

    public PermissionMediator(int kind, boolean fromFragment) {
    }

    public PermissionBuilder permissions(String... permissions) {
        return new PermissionBuilder(activity, Arrays.asList(permissions));
    }
}

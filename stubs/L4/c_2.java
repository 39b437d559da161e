// Stand-in for PermissionX's PermissionMediator: p is the activity; w(...) starts a request for those permissions.
package L4;

import W4.k_2;

import androidx.fragment.app.w_2;

import java.util.Arrays;

public final class c_2 {
    public w_2 p;

    public c_2(int kind, boolean fromFragment) {
    }

    public k_2 w(String... permissions) {
        return new k_2(p, Arrays.asList(permissions));
    }
}

// Stand-in for androidx.activity.EdgeToEdge.enable: draws behind transparent system bars.
package androidx.activity;

import android.os.Build;
import android.view.Window;

public final class r_2 {
    public static void a(p_2 activity) {
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
    }
}

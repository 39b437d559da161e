// Stand-in for androidx.activity.EdgeToEdge: draws behind transparent system bars.
package androidx.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.Window;

public final class EdgeToEdge {
    public static void enable(ComponentActivity activity) {
        Window window = activity.getWindow();
        // Unlike androidx, decor fitting stays below API 30.
        if (Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(false);
        }
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
    }
}

// Stand-in for androidx.appcompat.app.AppCompatDelegate: k() keeps the app in light mode.
package g;

import androidx.appcompat.app.AppCompatDelegate;

public final class l_2 {
    public static void k() {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}

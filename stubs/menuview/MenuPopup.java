// Stand-in for AppCompat's CascadingMenuPopup: its hover handler and the menus shown, in order.
package menuview;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public final class MenuPopup {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<PopupEntry> entries = new ArrayList<>();
}

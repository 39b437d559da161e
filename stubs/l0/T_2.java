// Stand-in for androidx.core.view.ViewCompat's static view map.
package l0;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();
}

// Stand-in for the Mobile Ads SDK's MobileAdsSettingManager: a = lock, b = initializing, c = initialized, e = queued listeners.
package O2;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class D0_2 {
    private static final D0_2 INSTANCE = new D0_2();
    public final Object a = new Object();
    public boolean b;
    public boolean c;
    public final Object d = new Object();
    public final ArrayList<InitializationListener> e = new ArrayList<>();
    public a0_2 f;

    public static D0_2 e() {
        return INSTANCE;
    }

    public Map<String, Boolean> c() {
        return Collections.singletonMap("com.google.android.gms.ads.MobileAds", c);
    }

    /**
     * Ignores the context and builds a local a0_2, whereas the real SDK obtains its settings
     * binder through the context.
     */
    public void p(Context context) {
        if (f == null) {
            f = new a0_2();
        }
    }

    public void o(Context context) {
        synchronized (d) {
            p(context);
            f.initialize();
        }
    }
}

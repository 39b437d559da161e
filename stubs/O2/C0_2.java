// Stand-in for the Mobile Ads SDK's initialization callback: marks the manager initialized and tells the queued listeners.
package O2;

import java.util.ArrayList;

public final class C0_2 {
    private final D0_2 manager;

    public C0_2(D0_2 manager, int kind) {
        this.manager = manager;
    }

    public void onInitialized() {
        ArrayList<InitializationListener> listeners;
        synchronized (manager.a) {
            manager.b = false;
            manager.c = true;
            listeners = new ArrayList<>(manager.e);
            manager.e.clear();
        }
        for (InitializationListener listener : listeners) {
            listener.onInitializationComplete(manager.c());
        }
    }
}

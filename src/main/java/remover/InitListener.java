/*
 * Keeps the status map passed to the initialization callback so it can be read afterwards.
 */
package remover;

import O2.InitializationListener;

import java.util.Map;

public final class InitListener implements InitializationListener {
    public Map<String, Boolean> status;

    @Override
    public void onInitializationComplete(Map<String, Boolean> status) {
        this.status = status;
    }
}

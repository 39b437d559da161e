// Stand-in for the Mobile Ads SDK's runnable that initializes on its second background executor.
package E;

import android.content.Context;

import O2.D0_2;
import O2.InitializationListener;

public class e_2 implements Runnable {
    private final D0_2 manager;
    private final Context context;

    public e_2(D0_2 manager, Context context, InitializationListener listener) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.o(context);
    }
}

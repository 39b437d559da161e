// Stand-in for the Mobile Ads SDK's runnable that initializes on its first background executor.
package com.google.android.gms.internal.ads;

import android.content.Context;

import O2.D0_2;
import O2.InitializationListener;

public final class Cv extends E.e_2 {
    public Cv(D0_2 manager, Context context, InitializationListener listener) {
        super(manager, context, listener);
    }
}

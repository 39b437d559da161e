// Stand-in for the Mobile Ads SDK's client logger.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class Yw {
    public static void r(String message, Throwable error) {
        Log.w("Ads", message, error);
    }

    public static void k(String message) {
        Log.i("Ads", message);
    }
}

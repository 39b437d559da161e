// Stand-in for the Mobile Ads SDK's flag definitions; b(context) loads the stored flag values.
package com.google.android.gms.internal.ads;

import android.content.Context;

import O2.Flag;
import O2.r_2;

public final class d8 {
    public static final Flag p8 = new Flag("gads:init:init_on_bg_thread", true);

    public static void b(Context context) {
        r_2.d.c.prefs = context.getSharedPreferences("google_ads_flags", Context.MODE_PRIVATE);
    }
}

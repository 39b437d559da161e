// Stand-in for the Mobile Ads SDK's static flags: a = initialize on executor 1, b = on executor 2.
package com.google.android.gms.internal.ads;

import O2.Flag;

public final class y8 {
    public static final Flag a = new Flag("gads:init:bg_thread", false);
    public static final Flag b = new Flag("gads:init:bg_thread_2", false);
}

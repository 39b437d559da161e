// Stand-in for CameraX's LiveDataObservable; p is its live data.
package com.google.android.gms.internal.measurement;

public final class i1 {
    public final Object p = new androidx.lifecycle.D_2();
}

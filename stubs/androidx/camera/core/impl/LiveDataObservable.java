// Stand-in for CameraX's LiveDataObservable: its live data.
package androidx.camera.core.impl;

public final class LiveDataObservable {
    public final Object liveData = new androidx.lifecycle.MutableLiveData<Object>();
}

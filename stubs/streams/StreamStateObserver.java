// Stand-in for CameraX's PreviewStreamStateObserver: the preview's stream state and its start-up flow.
package streams;

import camera2.CameraInfoImpl;

public final class StreamStateObserver {
    public final CameraInfoImpl cameraInfo;
    public final SurfaceImplementation implementation;
    public boolean streamStarted;
    public futures.FutureSequence flowFuture;
    public volatile StreamState state = StreamState.IDLE;

    public StreamStateObserver(CameraInfoImpl cameraInfo, SurfaceImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.implementation = implementation;
    }

    public void updateState(StreamState state) {
        // Only stores the state; CameraX's observer also posts each change to a LiveData.
        this.state = state;
    }
}

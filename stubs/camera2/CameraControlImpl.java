// Stand-in for Camera2CameraControlImpl: session capture callbacks, result listeners and session ids.
package camera2;

import java.util.concurrent.Executor;

public final class CameraControlImpl {
    public final Executor executor;
    public final streams.CallbackSet captureCallbacks = new streams.CallbackSet();
    public final ResultDispatcher results = new ResultDispatcher();
    private long sessionId;

    public CameraControlImpl(Executor executor) {
        this.executor = executor;
    }

    // The camera tags the new session's capture requests with the returned id.
    public long updateSession() {
        return ++sessionId;
    }
}

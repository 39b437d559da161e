// Stand-in for the callback of PreviewStreamStateObserver's stream flow (kind 16).
package callbacks;

import camera.CaptureCallback;
import camera2.CameraInfoImpl;
import streams.StreamStateObserver;

import java.util.ArrayList;

public final class TaskCallback implements futures.FutureCallback {
    private final StreamStateObserver observer;
    private final ArrayList<CaptureCallback> callbacks;
    private final CameraInfoImpl cameraInfo;

    public TaskCallback(StreamStateObserver observer, ArrayList<CaptureCallback> callbacks, CameraInfoImpl cameraInfo, int kind) {
        this.observer = observer;
        this.callbacks = callbacks;
        this.cameraInfo = cameraInfo;
    }

    @Override
    public void onSuccess(Object result) {
        observer.flowFuture = null;
    }

    // A failed or cancelled flow also drops the capture callbacks still waiting.
    @Override
    public void cancel(Throwable t) {
        observer.flowFuture = null;
        callbacks.forEach(cameraInfo::removeSessionCaptureCallback);
        callbacks.clear();
    }
}

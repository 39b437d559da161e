// Stand-in for two PreviewView lambdas: the wait-for-capture-result resolver and the surface-not-in-use listener.
package camera;

import camera2.CameraInfoImpl;
import androidx.camera.core.impl.CameraCaptureResult;
import concurrent.Completer;
import streams.StreamStateObserver;

import java.util.ArrayList;

public final class CameraTask implements concurrent.Resolver {
    private final StreamStateObserver observer;
    private final CameraInfoImpl cameraInfo;
    private final ArrayList<CaptureCallback> callbacks;

    public CameraTask(StreamStateObserver observer, CameraInfoImpl cameraInfo, ArrayList<CaptureCallback> callbacks) {
        this.observer = observer;
        this.cameraInfo = cameraInfo;
        this.callbacks = callbacks;
    }

    // Completes on the next capture result; the callback stays listed so a cancelled flow can remove it.
    @Override
    public void attachCompleter(Completer completer) {
        CaptureCallback callback = new CaptureCallback() {
            @Override
            public void onCaptureCompleted(CameraCaptureResult result) {
                completer.set(null);
                cameraInfo.removeSessionCaptureCallback(this);
            }
        };
        callbacks.add(callback);
        cameraInfo.addSessionCaptureCallback(executors.CameraExecutors.direct(), callback);
    }

    // The surface is no longer in use: the stream goes IDLE and its flow stops.
    public void finish() {
        observer.updateState(streams.StreamState.IDLE);
        if (observer.flowFuture != null) {
            observer.flowFuture.cancel(false);
            observer.flowFuture = null;
        }
    }
}

// Stand-in for Camera2CameraInfoImpl: session capture callbacks go through the camera control.
package camera2;

import camera.CaptureCallback;

import java.util.concurrent.Executor;

public final class CameraInfoImpl {
    public final CameraControlImpl control;

    public CameraInfoImpl(CameraControlImpl control) {
        this.control = control;
    }

    /**
     * Requires a camera control; Camera2CameraInfoImpl queues callbacks added before one exists.
     */
    public void addSessionCaptureCallback(Executor executor, CaptureCallback callback) {
        control.executor.execute(() -> {
            control.captureCallbacks.callbacks.add(callback);
            control.captureCallbacks.callbackExecutors.put(callback, executor);
        });
    }

    public void removeSessionCaptureCallback(CaptureCallback callback) {
        control.executor.execute(new runner.TaskRunnable(21, control, callback));
    }
}

// Stand-in for the resolver of Camera2CameraControlImpl.waitForSessionUpdateId (kind 2).
package tasks;

import android.hardware.camera2.CaptureRequest;

import camera2.CameraControlImpl;
import concurrent.Completer;

public final class TimedTask implements concurrent.Resolver {
    private final long sessionId;
    private final CameraControlImpl control;

    public TimedTask(int kind, long sessionId, CameraControlImpl control) {
        this.sessionId = sessionId;
        this.control = control;
    }

    // Completes once a capture request is tagged with this session id or a later one.
    @Override
    public void attachCompleter(Completer completer) {
        control.results.listeners.add(result -> {
            CaptureRequest request = result.getRequest();
            Object tag = request == null ? null : request.getTag();
            if (tag instanceof Long && (Long) tag >= sessionId) {
                completer.set(null);
                return true;
            }
            return false;
        });
    }
}

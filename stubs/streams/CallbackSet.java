// Stand-in for Camera2CameraControlImpl.CameraCaptureCallbackSet: callbacks and the executor each runs on.
package streams;

import android.util.ArrayMap;

import camera.CaptureCallback;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

public final class CallbackSet {
    public final Set<CaptureCallback> callbacks = new HashSet<>();
    public final Map<CaptureCallback, Executor> callbackExecutors = new ArrayMap<>();
}

// Stand-in for Camera2CameraControlImpl.CameraControlSessionCallback: the capture result listeners.
package camera2;

import java.util.HashSet;
import java.util.Set;

public final class ResultDispatcher {
    public final Set<ResultListener> listeners = new HashSet<>();
}

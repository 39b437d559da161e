// Stand-in for CameraX's CaptureSessionRepository: sessions being created, in order.
package sessions;

import capturesession.CaptureSession;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * One set, whereas CameraX tracks creating and closing sessions separately.
 */
public final class SessionRepository {
    public final Object lock = new Object();
    public final Set<CaptureSession> activeSessions = new LinkedHashSet<>();

    public ArrayList<CaptureSession> getSessions() {
        synchronized (lock) {
            return new ArrayList<>(activeSessions);
        }
    }
}

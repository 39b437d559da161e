// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl: made in a repository, finish-closed once.
package capturesession;

import sessions.SessionRepository;

public final class CaptureSession {
    public final SessionRepository repository;
    public boolean closed;

    public CaptureSession(SessionRepository repository) {
        this.repository = repository;
        synchronized (repository.lock) {
            repository.activeSessions.add(this);
        }
    }

    public void finishClose() {
        closed = true;
    }
}

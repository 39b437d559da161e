// Stand-in for CameraX's CameraInternal.State.
package camera;

public enum CameraState {
    RELEASED, RELEASING, CLOSED, PENDING_OPEN, CLOSING, OPENING, OPEN, CONFIGURED
}

// Stand-in for CameraX's CameraSelector; the stand-in device has only the back camera.
package capture;

public final class CameraSelection {
    public static final CameraSelection DEFAULT_BACK_CAMERA = new CameraSelection();
}

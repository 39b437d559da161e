// Stand-in for CameraX's CameraCaptureFailure.
package failures;

public final class CaptureFailure {
}

// Stand-in for CameraX's ImageCaptureException under the pipeline's name; it is the imagecapture one.
package capture;

public final class CaptureException extends imagecapture.CaptureException {
    public CaptureException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }
}

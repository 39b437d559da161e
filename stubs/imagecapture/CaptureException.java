// Stand-in for CameraX's ImageCaptureException: code is the ImageCapture error (0 unknown, 1 file io, 2 capture failed).
package imagecapture;

public class CaptureException extends Exception {
    public final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}

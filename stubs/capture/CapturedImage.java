// Stand-in for CameraX's ImageProxy: one captured image as JPEG bytes.
package capture;

public final class CapturedImage {
    public final byte[] jpeg;

    public CapturedImage(byte[] jpeg) {
        this.jpeg = jpeg;
    }
}

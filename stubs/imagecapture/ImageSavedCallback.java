// Stand-in for CameraX's ImageCapture.OnImageSavedCallback as apps implement it; bridges the pipeline's names.
package imagecapture;

public interface ImageSavedCallback extends capture.SaveCallback {
    void onImageSaved(cameracompat.OutputResults output);

    void onCaptureError(CaptureException error);

    @Override
    default void onError(capture.CaptureException error) {
        onCaptureError(error);
    }

    @Override
    default void onImageSaved(output.OutputResults results) {
        onImageSaved((cameracompat.OutputResults) results);
    }
}

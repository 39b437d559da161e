// Stand-in for CameraX's ImageCapture.OnImageSavedCallback as the capture pipeline calls it.
package capture;

public interface SaveCallback {
    void onError(CaptureException error);

    void onImageSaved(output.OutputResults results);
}

// Stand-in for CameraX's Preview.SurfaceProvider.
package capture;

public interface SurfaceProvider {
    void onSurfaceRequested(PreviewSurfaceRequest request);
}

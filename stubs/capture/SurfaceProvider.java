// Stand-in for CameraX's Preview.SurfaceProvider; u is onSurfaceRequested.
package capture;

public interface SurfaceProvider {
    void u(PreviewSurfaceRequest request);
}

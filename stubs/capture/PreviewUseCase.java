// Stand-in for CameraX's Preview use case: the surface provider the bound camera asks for a surface.
package capture;

public final class PreviewUseCase {
    public SurfaceProvider surfaceProvider;

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }
}

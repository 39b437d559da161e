// Stand-in for CameraX's SurfaceRequest: a bound camera's request for a surface to show the preview on.
package capture;

public final class PreviewSurfaceRequest {
}

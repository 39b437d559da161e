// Stand-in for CameraX's TextureViewImplementation: the current surface request and the wait for a frame.
package streams;

import futures.FutureSequence;

public final class SurfaceImplementation {
    public capture.PreviewSurfaceRequest surfaceRequest;
    public FutureSequence surfaceReleaseFuture;
    public camera.CameraTask releaseTask;
    private FutureSequence nextFrame;

    public FutureSequence waitForNextFrame() {
        nextFrame = new FutureSequence();
        return nextFrame;
    }

    // A frame reached the texture: the pending wait completes.
    public void onSurfaceTextureUpdated() {
        FutureSequence waiting = nextFrame;
        nextFrame = null;
        if (waiting != null) {
            waiting.complete(null);
        }
    }
}

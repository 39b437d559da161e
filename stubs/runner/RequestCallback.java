// Stand-in for CameraX's RequestWithCallback: a request's capture future, abort flag and completion.
package runner;

import java.util.concurrent.CompletableFuture;

public final class RequestCallback {
    public final CaptureRequest request;
    public final Completion captureCompletion = new Completion();
    public boolean aborted;
    public boolean complete;

    public RequestCallback(CaptureRequest request) {
        this.request = request;
    }

    public void markComplete() {
        androidx.core.util.Preconditions.checkState(!complete, "The callback can only complete once.");
        complete = true;
    }

    // Stand-in for the capture future's completer: future is done once the camera returned the image.
    public static final class Completion {
        public final CompletableFuture<Void> future = new CompletableFuture<>();
    }
}

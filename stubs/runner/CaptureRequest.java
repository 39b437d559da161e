// Stand-in for CameraX's TakePictureRequest: the app's executor and its on-disk or in-memory callback.
package runner;

import capture.CapturedImage;
import capture.SaveCallback;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public final class CaptureRequest {
    public final Executor executor;
    public final SaveCallback callback;
    public Consumer<CapturedImage> inMemoryCallback;

    public CaptureRequest(Executor executor, SaveCallback callback) {
        this.executor = executor;
        this.callback = callback;
    }
}

// Stand-in for CameraX's Futures.CallbackListener (kind 0): gives a finished future's outcome to its callback.
package futures;

import java.util.concurrent.CompletionException;

public final class CallbackListener implements Runnable {
    private final FutureSequence future;
    private final FutureCallback callback;

    public CallbackListener(int kind, FutureSequence future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            // Blocks if not yet done; CameraX's getDone fails with IllegalStateException instead.
            value = future.join();
        } catch (CompletionException e) {
            callback.cancel(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            callback.cancel(e);
            return;
        }
        callback.onSuccess(value);
    }
}

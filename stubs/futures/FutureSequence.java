// Stand-in for CameraX's FutureChain: a future that listeners can be added to.
package futures;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public class FutureSequence extends CompletableFuture<Object> {
    public static FutureSequence from(FutureSequence future) {
        return future;
    }

    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }
}

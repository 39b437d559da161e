// Stand-in for CameraX's AsyncFunction: a step whose result is a future.
package futures;

import java.util.concurrent.CompletableFuture;

public interface AsyncFunction {
    CompletableFuture<?> applyAsync(Object input);
}

// Stand-in for CameraX's ListFuture: the values of all its futures, in order.
package futures;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

public final class ListFuture extends FutureSequence {
    private final List<CompletableFuture<?>> futures;
    public final CompletableFuture<Void> allFuture;

    public ListFuture(List<CompletableFuture<?>> futures) {
        this.futures = futures;
        // Fails only once every future is done; CameraX's ListFuture fails as soon as one fails.
        allFuture = CompletableFuture.allOf(futures.toArray(new CompletableFuture[0]));
        allFuture.whenComplete((none, error) -> FutureUtils.copy(error != null ? null
                : futures.stream().map(CompletableFuture::join).collect(Collectors.toList()), error, this));
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        boolean cancelled = super.cancel(mayInterrupt);
        futures.forEach(future -> future.cancel(mayInterrupt));
        allFuture.cancel(mayInterrupt);
        return cancelled;
    }
}

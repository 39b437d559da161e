// Stand-in for small CameraX lambdas: kind 5 wraps a plain function as an async step; kind 13's target is a PreviewView.
package adapters;

import java.util.concurrent.CompletableFuture;

public final class TaskFunction implements futures.AsyncFunction {
    public final Object target;

    public TaskFunction(Object target, int kind) {
        this.target = target;
    }

    @Override
    public CompletableFuture<?> applyAsync(Object input) {
        return CompletableFuture.completedFuture(((androidx.arch.core.util.Function<Object, Object>) target).apply(input));
    }
}

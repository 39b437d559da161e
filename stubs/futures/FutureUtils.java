// Stand-in for CameraX's Futures: chains a future through an async step and hands on outcomes.
package futures;

import concurrent.Completer;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CompletionException;
import java.util.concurrent.Executor;

public final class FutureUtils {
    public static ChainedFuture transform(FutureSequence input, AsyncFunction function, Executor executor) {
        ChainedFuture output = new ChainedFuture();
        cancelInputWith(output, input, false);
        input.whenCompleteAsync((value, error) -> {
            try {
                if (error != null) {
                    throw error;
                }
                // The step's future is not cancelled with the output here; CameraX's chaining
                // future cancels it too.
                function.applyAsync(value).whenComplete((result, failure) -> copy(result, failure, output));
            } catch (Throwable t) {
                copy(null, t, output);
            }
        }, executor);
        return output;
    }

    // Settles the completer like the input; cancelling the completer's future may cancel the input.
    public static void propagate(boolean propagateCancellation, FutureSequence input, Completer completer, Executor executor) {
        if (propagateCancellation) {
            cancelInputWith(completer.future, input, true);
        }
        input.whenCompleteAsync((value, error) -> copy(value, error, completer.future), executor);
    }

    static void cancelInputWith(CompletableFuture<Object> output, FutureSequence input, boolean interrupt) {
        output.whenComplete((value, error) -> {
            if (output.isCancelled()) {
                input.cancel(interrupt);
            }
        });
    }

    static void copy(Object value, Throwable error, CompletableFuture<Object> to) {
        if (error instanceof CancellationException) {
            to.cancel(false);
        } else if (error != null) {
            to.completeExceptionally(error instanceof CompletionException ? error.getCause() : error);
        } else {
            to.complete(value);
        }
    }
}

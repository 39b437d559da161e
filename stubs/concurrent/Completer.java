// Stand-in for CallbackToFutureAdapter.Completer: settles the future handed out for a resolver.
package concurrent;

import futures.FutureSequence;

public final class Completer {
    public final FutureSequence future = new FutureSequence();

    public boolean set(Object value) {
        return future.complete(value);
    }

    public boolean setException(Throwable error) {
        return future.completeExceptionally(error);
    }
}

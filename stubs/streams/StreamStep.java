// Stand-in for startPreviewStreamStateFlow's steps: async it waits for a frame, as a function it marks STREAMING.
package streams;

import java.util.concurrent.CompletableFuture;

public final class StreamStep implements futures.AsyncFunction, androidx.arch.core.util.Function<Object, Object> {
    private final StreamStateObserver observer;

    public StreamStep(StreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public CompletableFuture<?> applyAsync(Object input) {
        return observer.implementation.waitForNextFrame();
    }

    @Override
    public Object apply(Object input) {
        observer.updateState(StreamState.STREAMING);
        return null;
    }
}

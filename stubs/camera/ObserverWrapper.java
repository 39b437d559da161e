// Stand-in for CameraX's LiveDataObservable.LiveDataObserverAdapter: hands camera states to the stream observer.
package camera;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ObserverWrapper implements Observer<Object> {
    public final AtomicBoolean active = new AtomicBoolean(true);
    public final streams.StreamStateObserver observer;

    public ObserverWrapper(streams.StreamStateObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onChanged(Object value) {
        // Runs inline here; CameraX's adapter hands it to its executor.
        new runner.TaskRunnable(11, this, value).run();
    }
}

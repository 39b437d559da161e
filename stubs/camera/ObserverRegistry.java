// Stand-in for a library's observer registry.
package camera;

import java.util.ArrayList;
import java.util.List;

public final class ObserverRegistry {
    public final List<observers.StateObserver> observers = new ArrayList<>();

    public void attach(observers.StateObserver observer) {
        observers.add(observer);
    }
}

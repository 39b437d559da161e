// Stand-in for datatransport's TransportContext: the backend and priority events go out with.
package delivery;

import transport.Priority;

public final class DeliveryContext {
    public final String backendName;
    public final Priority priority;

    public DeliveryContext(String backendName, Priority priority) {
        this.backendName = backendName;
        this.priority = priority;
    }

    public DeliveryContext withPriority(Priority priority) {
        return new DeliveryContext(backendName, priority);
    }
}

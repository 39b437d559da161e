// Stand-in for datatransport's TransportRuntime and its Uploader.
package delivery;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public final class DeliveryRuntime {
    private static final DeliveryRuntime INSTANCE = new DeliveryRuntime();
    public final Uploader uploader = new Uploader();

    public static DeliveryRuntime getInstance() {
        return INSTANCE;
    }

    public static final class Uploader {
        // Backends by name; each sends a context's events. With none registered nothing is sent.
        public final Map<String, Consumer<DeliveryContext>> backends = new HashMap<>();

        public void upload(DeliveryContext context, int attemptNumber) {
            Consumer<DeliveryContext> backend = backends.get(context.backendName);
            if (backend != null) {
                backend.accept(context);
            }
        }
    }
}

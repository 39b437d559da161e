// Stand-in for Crashlytics' CrashlyticsController.writeToLog task.
package crashreport;

import java.util.concurrent.Callable;

public final class BreadcrumbTask implements Callable<Void> {
    private final CrashController controller;
    private final long timestamp;
    private final String message;

    public BreadcrumbTask(CrashController controller, long timestamp, String message) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public Void call() {
        // Unbounded in-memory list here; Crashlytics writes a size-capped log file.
        controller.log.add(timestamp + " " + message);
        return null;
    }
}

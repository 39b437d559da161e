// Stand-in for Crashlytics' CrashlyticsController: a one-thread background worker and the log it writes.
package crashreport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashController {
    public final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Crashlytics Exception Handler");
        t.setDaemon(true);
        return t;
    });
    // Entries are "timestamp message".
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
}

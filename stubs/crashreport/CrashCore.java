// Stand-in for Crashlytics' CrashlyticsCore: its start time and controller.
package crashreport;

public final class CrashCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashController controller;

    public CrashCore(CrashController controller) {
        this.controller = controller;
    }
}

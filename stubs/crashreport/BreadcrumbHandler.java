// Stand-in for Crashlytics' BreadcrumbHandler (the CrashlyticsCore one).
package crashreport;

public final class BreadcrumbHandler {
    public final CrashCore core;

    public BreadcrumbHandler(CrashCore core) {
        this.core = core;
    }
}

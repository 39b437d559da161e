// Stand-in for Crashlytics' BreadcrumbSource.
package breadcrumbs;

import crashreport.BreadcrumbHandler;

public interface BreadcrumbSource {
    void register(BreadcrumbHandler handler);
}

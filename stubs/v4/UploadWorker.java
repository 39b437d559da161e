// Stand-in for Crashlytics' ReportQueue; its holder's value is the transport context.
package v4;

import bindings.BindingHolder;

public final class UploadWorker {
    public final BindingHolder holder;

    public UploadWorker(BindingHolder holder) {
        this.holder = holder;
    }
}

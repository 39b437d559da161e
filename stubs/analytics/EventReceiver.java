// Stand-in for Crashlytics' AnalyticsEventReceiver.
package analytics;

import android.os.Bundle;

public interface EventReceiver {
    void onAnalyticsEvent(String name, Bundle parameters);
}

// Stand-in for PermissionX's ExplainReasonCallback: told of denied permissions worth explaining.
package W4;

import android.content.Context;

import java.util.List;

public interface ExplainReasonCallback {
    void onExplainReason(Context context, List<String> denied);
}

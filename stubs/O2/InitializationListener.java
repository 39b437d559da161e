// Stand-in for the Mobile Ads SDK's OnInitializationCompleteListener (status: adapter name -> ready).
package O2;

import java.util.Map;

public interface InitializationListener {
    void onInitializationComplete(Map<String, Boolean> status);
}

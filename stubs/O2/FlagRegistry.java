// Stand-in for the Mobile Ads SDK's flag store: values from the loaded preferences, else the defaults.
package O2;

import android.content.SharedPreferences;

public final class FlagRegistry {
    public SharedPreferences prefs;

    public Object a(Object flag) {
        Flag f = (Flag) flag;
        return prefs == null ? f.value : prefs.getBoolean(f.key, f.value);
    }
}

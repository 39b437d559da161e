// Stand-in for Crashlytics' KeysMap: custom keys, values at most maxEntryLength long.
package metadata;

import java.util.HashMap;
import java.util.Map;

public final class KeysMap {
    public final int maxEntryLength;
    public final Map<String, String> entries = new HashMap<>();

    public KeysMap(int maxEntryLength) {
        this.maxEntryLength = maxEntryLength;
    }
}

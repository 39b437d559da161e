// Stand-in for a settings source whose values are snapshotted.
package settings;

import java.util.HashMap;
import java.util.Map;

public final class Settings {
    public final Map<String, Object> values = new HashMap<>();
}

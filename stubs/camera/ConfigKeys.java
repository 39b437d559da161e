// Stand-in for CameraX's Config: the option keys and a mutable bundle of option values (MutableOptionsBundle).
package camera;

import java.util.HashMap;
import java.util.Map;

public final class ConfigKeys {
    public static final String TARGET_RESOLUTION = "camerax.core.imageOutput.targetResolution";
    public final Map<String, Object> values = new HashMap<>();

    public void insertOption(String key, Object value) {
        values.put(key, value);
    }
}

// Stand-in for OkHttp's Request: its tags, keyed by type.
package apiclient;

import java.util.HashMap;
import java.util.Map;

public final class Request {
    public final Map<Class<?>, Object> tags = new HashMap<>();
}

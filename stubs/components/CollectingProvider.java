// Stand-in for Firebase's LazySet: providers wait until the values exist.
package components;

import java.util.HashSet;
import java.util.Set;

public final class CollectingProvider {
    public Set<Object> values;
    public final Set<inject.Provider> pendingProviders = new HashSet<>();
}

// Stand-in for Firebase's OptionalProvider: a provider set once, with a handler waiting for it.
package components;

import inject.DeferredHandler;
import inject.Provider;

public final class SettableProvider {
    public static final Provider UNSET = () -> null;
    public Provider delegate = UNSET;
    public DeferredHandler handler = provider -> { };
}

// Stand-in for com.google.firebase.inject.Deferred.DeferredHandler: told when a provider becomes available.
package inject;

public interface DeferredHandler {
    void handle(Provider provider);
}

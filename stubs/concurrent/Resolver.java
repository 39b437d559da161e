// Stand-in for CallbackToFutureAdapter.Resolver: starts work that later settles the completer.
package concurrent;

public interface Resolver {
    void attachCompleter(Completer completer);
}

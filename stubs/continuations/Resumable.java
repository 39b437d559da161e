// Stand-in for Kotlin's Continuation (resumeWith, erased).
package continuations;

public interface Resumable {
    void resumeWith(Object result);
}

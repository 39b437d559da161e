// Stand-in for Play Services' Continuation.
package tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}

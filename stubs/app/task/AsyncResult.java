// Stand-in for the carrier of an asynchronous outcome (no members used).
package app.task;

public interface AsyncResult {
}

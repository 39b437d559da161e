// Stand-in for Play Services' Task (no members used).
package tasks;

public final class Task {
}

// Stand-in for a library's state observer type.
package observers;

public interface StateObserver {
}

// Stand-in for a subscription callback (merged classes, chosen by kind) routed back to its target.
package listeners;

public final class Listener {
    public final Object target;
    public final int kind;

    public Listener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}

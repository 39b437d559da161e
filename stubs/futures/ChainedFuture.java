// Stand-in for CameraX's ChainingListenableFuture: get() waits for the value and throws nothing checked.
package futures;

public class ChainedFuture extends FutureSequence {
    @Override
    public Object get() {
        return join();
    }
}

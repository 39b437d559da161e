// Stand-in for CameraX's LiveDataObservable.Result: one camera state update.
package camera;

public final class CameraStateValue {
    public final CameraState state;

    public CameraStateValue(CameraState state) {
        this.state = state;
    }
}

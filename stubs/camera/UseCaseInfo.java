// Stand-in for CameraX's UseCaseAttachState.UseCaseAttachInfo.
package camera;

public final class UseCaseInfo {
    public boolean attached;
    public boolean active;
}

// Stand-in for CameraX's PreviewView.StreamState.
package streams;

public enum StreamState {
    IDLE, STREAMING
}

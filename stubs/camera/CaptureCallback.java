// Stand-in for CameraX's CameraCaptureCallback; both events are ignored unless overridden.
package camera;

import androidx.camera.core.impl.CameraCaptureResult;

import failures.CaptureFailure;

public abstract class CaptureCallback {
    public void onCaptureCompleted(CameraCaptureResult result) {
    }

    public void onCaptureFailed(CaptureFailure failure) {
    }
}

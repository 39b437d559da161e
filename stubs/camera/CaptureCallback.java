// Stand-in for CameraX's CameraCaptureCallback; both events are ignored unless overridden.
package camera;

import com.google.android.gms.internal.ads.vE;

import failures.CaptureFailure;

public abstract class CaptureCallback {
    public void onCaptureCompleted(vE result) {
    }

    public void onCaptureFailed(CaptureFailure failure) {
    }
}

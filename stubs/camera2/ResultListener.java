// Stand-in for Camera2CameraControlImpl.CaptureResultListener; true means done, so it is removed.
package camera2;

import android.hardware.camera2.TotalCaptureResult;

public interface ResultListener {
    boolean onResult(TotalCaptureResult result);
}

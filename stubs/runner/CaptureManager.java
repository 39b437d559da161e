// Stand-in for CameraX's TakePictureManager: the image pipeline and the requests not yet complete.
package runner;

import java.util.ArrayList;
import java.util.List;

public final class CaptureManager {
    public final pipeline.CapturePipeline capturePipeline;
    public final List<RequestCallback> requests = new ArrayList<>();

    public CaptureManager(pipeline.CapturePipeline capturePipeline) {
        this.capturePipeline = capturePipeline;
    }
}

// Stand-in for CameraX's ImageCapture.OutputFileResults under the pipeline's name; it is the cameracompat one.
package output;

import android.net.Uri;

public final class OutputResults extends cameracompat.OutputResults {
    public OutputResults(Uri savedUri) {
        super(savedUri);
    }
}

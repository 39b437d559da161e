// Stand-in for CameraX's ImageCapture.OutputFileResults: the Uri the image was saved to.
package cameracompat;

import android.net.Uri;

public class OutputResults {
    public final Uri savedUri;

    public OutputResults(Uri savedUri) {
        this.savedUri = savedUri;
    }
}

// Stand-in for CameraX's ProcessingNode.InputPacket: a request and the camera's image (null if none came).
package runner;

import capture.CapturedImage;

public final class ProcessingInput {
    public final ProcessingRequest request;
    public final CapturedImage image;

    public ProcessingInput(ProcessingRequest request, CapturedImage image) {
        this.request = request;
        this.image = image;
    }
}

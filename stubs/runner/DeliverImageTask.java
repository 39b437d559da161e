// Stand-in for CameraX's TakePictureRequest.onResult(ImageProxy): hands the image to the in-memory callback.
package runner;

import capture.CapturedImage;

public final class DeliverImageTask implements Runnable {
    private final CaptureRequest request;
    private final CapturedImage image;

    public DeliverImageTask(CaptureRequest request, CapturedImage image) {
        this.request = request;
        this.image = image;
    }

    @Override
    public void run() {
        request.inMemoryCallback.accept(image);
    }
}

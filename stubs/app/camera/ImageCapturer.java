// Stand-in for CameraX's ImageCapture use case: takePicture runs the capture pipeline on the bound camera's image.
package app.camera;

import app.capture.OutputOptions;

import android.util.Size;

import androidx.camera.lifecycle.ProcessCameraProvider;

import java.util.concurrent.Executor;

import capture.CapturedImage;
import capture.SaveCallback;
import runner.CaptureRequest;
import runner.ImageProcessor;
import runner.ProcessingInput;
import runner.ProcessingRequest;
import runner.RequestCallback;
import runner.TaskRunnable;

public final class ImageCapturer {
    public final Size targetResolution;
    // The camera while this use case is bound to it, else null.
    public ProcessCameraProvider camera;

    public ImageCapturer(Size targetResolution) {
        this.targetResolution = targetResolution;
    }

    public void takePicture(OutputOptions options, Executor executor, SaveCallback callback) {
        RequestCallback request = new RequestCallback(new CaptureRequest(executor, callback));
        CapturedImage image = camera == null ? null : camera.capture(targetResolution);
        request.captureCompletion.future.complete(null);
        new TaskRunnable(0, new ImageProcessor(), new ProcessingInput(new ProcessingRequest(options, request), image)).run();
    }
}

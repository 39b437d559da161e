// Stand-in for CameraX's ProcessingRequest: where to save (null keeps the image in memory) and whom to tell.
package runner;

import app.capture.OutputOptions;

public final class ProcessingRequest {
    public final OutputOptions outputOptions;
    public final RequestCallback callback;

    public ProcessingRequest(OutputOptions outputOptions, RequestCallback callback) {
        this.outputOptions = outputOptions;
        this.callback = callback;
    }
}

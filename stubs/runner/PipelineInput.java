// Stand-in for CameraX's CaptureNode.In: the edge that takes processing requests.
package runner;

import java.util.function.Consumer;

public final class PipelineInput {
    public final Consumer<ProcessingRequest> requestConsumer;

    public PipelineInput(Consumer<ProcessingRequest> requestConsumer) {
        this.requestConsumer = requestConsumer;
    }
}

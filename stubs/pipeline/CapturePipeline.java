// Stand-in for CameraX's ImagePipeline: input is its capture node's input (a runner.PipelineInput).
package pipeline;

public final class CapturePipeline {
    public final Object input;

    public CapturePipeline(Object input) {
        this.input = input;
    }
}

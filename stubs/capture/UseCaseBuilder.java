// Stand-in for CameraX's Preview.Builder (kind 1) and ImageCapture.Builder (kind 0) with their options.
package capture;

import android.util.Size;

import app.camera.ImageCapturer;

import camera.ConfigKeys;

public final class UseCaseBuilder {
    public final ConfigKeys options = new ConfigKeys();

    public UseCaseBuilder(int kind) {
    }

    public PreviewUseCase buildPreview() {
        return new PreviewUseCase();
    }

    public ImageCapturer buildImageCapture() {
        return new ImageCapturer((Size) options.values.get(ConfigKeys.TARGET_RESOLUTION));
    }
}

// Stand-in for CameraX's Preview.Builder (kind 1) and ImageCapture.Builder (kind 0) with their options.
package capture;

import android.util.Size;

import app.camera.ImageCapturer;

import camera.ConfigKeys;

public final class UseCaseBuilder {
    public final ConfigKeys options = new ConfigKeys();
    private final int kind;

    public UseCaseBuilder(int kind) {
        this.kind = kind;
    }

    public PreviewUseCase buildPreview() {
        com.bumptech.glide.f_2.o("Not a preview builder.", kind == 1);
        return new PreviewUseCase();
    }

    public ImageCapturer buildImageCapture() {
        com.bumptech.glide.f_2.o("Not an image capture builder.", kind == 0);
        return new ImageCapturer((Size) options.values.get(ConfigKeys.TARGET_RESOLUTION));
    }
}

// Stand-in for CameraX's ProcessCameraProvider and the device's back camera, which takes plain grey JPEG frames.
package androidx.camera.lifecycle;

import app.camera.ImageCapturer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Size;

import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.io.ByteArrayOutputStream;

import capture.CameraSelection;
import capture.CapturedImage;
import capture.PreviewSurfaceRequest;
import capture.PreviewUseCase;
import futures.ChainedFuture;

public final class ProcessCameraProvider {
    private static ProcessCameraProvider instance;
    private ImageCapturer bound;

    public static synchronized ChainedFuture getInstance(Context context) {
        if (instance == null) {
            instance = new ProcessCameraProvider();
        }
        ChainedFuture future = new ChainedFuture();
        future.complete(instance);
        return future;
    }

    /**
     * Unlike the real provider, unbindAll and bindToLifecycle skip its main-thread check.
     */
    public void unbindAll() {
        if (bound != null) {
            bound.camera = null;
            bound = null;
        }
    }

    // The use cases stay bound until unbindAll or the owner's destruction.
    public void bindToLifecycle(LifecycleOwner owner, CameraSelection selector, PreviewUseCase preview, ImageCapturer imageCapture) {
        // Any selector but the default back camera throws here, even on a device with a front
        // camera.
        if (selector != CameraSelection.DEFAULT_BACK_CAMERA) {
            throw new IllegalArgumentException("No available camera can be found");
        }
        imageCapture.camera = this;
        bound = imageCapture;
        owner.getLifecycle().addObserver((GenericLifecycleObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY && bound == imageCapture) {
                unbindAll();
            }
        });
        if (preview.surfaceProvider != null) {
            preview.surfaceProvider.onSurfaceRequested(new PreviewSurfaceRequest());
        }
    }

    // A frame at the requested size, 640x480 when none was asked for.
    public CapturedImage capture(Size size) {
        Bitmap frame = Bitmap.createBitmap(size == null ? 640 : size.getWidth(), size == null ? 480 : size.getHeight(),
                Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new CapturedImage(out.toByteArray());
    }
}

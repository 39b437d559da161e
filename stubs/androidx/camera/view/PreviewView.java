// Stand-in for CameraX's PreviewView: its surface provider keeps the camera's request and shows the grey stream.
package androidx.camera.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import capture.PreviewSurfaceRequest;
import capture.SurfaceProvider;

public final class PreviewView extends FrameLayout {
    public PreviewSurfaceRequest request;
    public final SurfaceProvider surfaceProvider = request -> {
        this.request = request;
        setBackgroundColor(Color.GRAY);
    };

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }
}

// Stand-in for CameraX's CameraXExecutors: the main-thread executor and the direct executor.
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class CameraExecutors {
    public static Executor mainThread() {
        return new Handler(Looper.getMainLooper())::post;
    }

    public static Executor direct() {
        return Runnable::run;
    }
}

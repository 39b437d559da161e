// Stand-in for CameraX's Logger.
package androidx.camera.core;

import android.util.Log;

public final class Logger {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

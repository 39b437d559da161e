// Stand-in for CameraX's Logger; b is e(tag, message).
package com.bumptech.glide;

import android.util.Log;

public final class d_2 {
    public static void b(String tag, String message) {
        Log.e(tag, message);
    }
}

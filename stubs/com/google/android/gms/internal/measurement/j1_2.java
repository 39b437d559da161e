// Stand-in for two library helpers under one name: s = ContextCompat.getMainExecutor.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Handler;

import java.util.concurrent.Executor;

public final class j1_2 {
    public static Executor s(Context context) {
        return new Handler(context.getMainLooper())::post;
    }
}

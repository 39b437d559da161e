// Stand-in for two library helpers under one name: r = CallbackToFutureAdapter.getFuture, s = ContextCompat.getMainExecutor.
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.os.Handler;

import concurrent.Completer;
import concurrent.Resolver;
import futures.FutureSequence;

import java.util.concurrent.Executor;

public final class j1_2 {
    public static FutureSequence r(Resolver resolver) {
        Completer completer = new Completer();
        try {
            resolver.attachCompleter(completer);
        } catch (RuntimeException e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public static Executor s(Context context) {
        // A failed post is dropped silently; the androidx main executor throws
        // RejectedExecutionException instead.
        return new Handler(context.getMainLooper())::post;
    }
}

// Stand-in for R8 outlines of Optional.ofNullable and CompletableFuture.complete / completeExceptionally.
package com.google.android.gms.internal.ads;

import apiclient.CallFuture;

import java.util.Optional;

public final class fv {
    public static Object m(Object value) {
        return Optional.ofNullable(value);
    }

    public static boolean w(CallFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean v(CallFuture future, Object value) {
        return future.complete(value);
    }

    public static boolean x(CallFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }

    public static boolean D(CallFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }

    public static boolean u(CallFuture future, Throwable t) {
        return future.completeExceptionally(t);
    }
}

// Stand-in for androidx's Preconditions; o is checkState with the message first.
package com.bumptech.glide;

public final class f_2 {
    public static void o(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}

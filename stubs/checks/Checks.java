// Stand-in for Kotlin's Intrinsics.sanitizeStackTrace, which the library keeps package-private.
package checks;

import java.util.Arrays;

public final class Checks {
    // Drops the frames up to the last one of the named class.
    public static <T extends Throwable> T sanitizeStackTrace(T t, String className) {
        StackTraceElement[] stack = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < stack.length; i++) {
            if (className.equals(stack[i].getClassName())) {
                last = i;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(stack, last + 1, stack.length));
        return t;
    }
}

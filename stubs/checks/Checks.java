// Stand-in for Kotlin's Intrinsics (arguments in (name, value) order).
package checks;

import java.util.Arrays;

public final class Checks {
    public static void checkNotNull(String name, Object value) {
        if (value == null) {
            throw sanitizeStackTrace(new NullPointerException("Parameter specified as non-null is null: parameter " + name), Checks.class.getName());
        }
    }

    public static void checkParameter(String name, Object value) {
        checkNotNull(name, value);
    }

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

// Stand-in for Kotlin's Intrinsics; checkNotNullValue is checkNotNullExpressionValue with (expression, value).
package intrinsics;

public final class Checks {
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}

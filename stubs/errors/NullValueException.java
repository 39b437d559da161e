// Stand-in for Kotlin's KotlinNullPointerException.
package errors;

public final class NullValueException extends NullPointerException {
    public NullValueException() {
    }

    public NullValueException(String message) {
        super(message);
    }
}

// Stand-in for Kotlin's Result.Failure and createFailure.
package results;

public final class Results {
    public final Throwable exception;

    private Results(Throwable exception) {
        this.exception = exception;
    }

    public static Object failure(Throwable exception) {
        return new Results(exception);
    }
}

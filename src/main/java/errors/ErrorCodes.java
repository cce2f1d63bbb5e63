package errors;

/**
 * Codes of the profiler's Error message. The message keeps a code as its number, as the lite runtime
 * stores enum fields.
 */
public final class ErrorCodes {
    private ErrorCodes() {
    }

    public static int of(int number) {
        return number;
    }

    public static int toCode(int number) {
        return number;
    }
}

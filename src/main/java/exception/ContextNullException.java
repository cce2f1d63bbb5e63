package exception;

public final class ContextNullException extends RuntimeException {
    public ContextNullException(String message) {
        super(message);
    }
}

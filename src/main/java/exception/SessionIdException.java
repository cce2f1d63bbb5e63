package exception;

public final class SessionIdException extends RuntimeException {
    public SessionIdException(String message) {
        super(message);
    }
}

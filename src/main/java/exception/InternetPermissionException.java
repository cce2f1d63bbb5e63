package exception;

public final class InternetPermissionException extends RuntimeException {
    public InternetPermissionException(String message) {
        super(message);
    }
}

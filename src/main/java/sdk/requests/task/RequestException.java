/*
 * Checked exception that carries a failed request's message.
 */
package sdk.requests.task;

/**
 * Custom Exception Class: RequestException
 */

public final class RequestException extends Exception {
    public RequestException(String errorMessage) {
        super(errorMessage);
    }
}

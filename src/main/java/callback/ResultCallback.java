package callback;

/** The answer to a visitor-chat request (sdk/requests/task): its result object, or the server's error message. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(String errorMessage);
}

package callback;

/** Told when the visitor chat could not be set up (chat/ChatSession's start): the server's error message. */
public interface InitCallback {
    void onError(String error);
}

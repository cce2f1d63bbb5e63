package codec;

/** Checks the result codes of the Opus native calls (negative values are Opus error codes). */
public final class OpusErrors {
    private OpusErrors() {}

    public static void check(int resultCode) {
        if (resultCode < 0) {
            throw new IllegalStateException("Opus error " + resultCode);
        }
    }
}

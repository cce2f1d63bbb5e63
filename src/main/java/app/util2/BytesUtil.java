/*
 * Static byte-array helpers that accept null input, plus report, which prints a message to
 * standard error with an SLF4J: prefix.
 */
package app.util2;

public final class BytesUtil {
    public static byte[] cloneBytes(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        // The clone is a new array, so later changes to it leave the input untouched.
        return bytes.clone();
    }

    public static int hashBytes(byte[] bytes) {
        if (bytes == null) {
            return 0;
        }
        // The hash starts at length + 1 and folds bytes from last to first as hash * 257 XOR byte.
        // Bytes are sign-extended before the XOR. For example, {1} gives (2 * 257) ^ 1 = 515, and
        // an empty array gives 1.
        int hash = bytes.length + 1;
        int index = bytes.length;
        while (true) {
            index--;
            if (index >= 0) {
                hash = (hash * 257) ^ bytes[index];
            } else {
                return hash;
            }
        }
    }

    public static final void report(String message) {
        System.err.println("SLF4J: " + message);
    }
}

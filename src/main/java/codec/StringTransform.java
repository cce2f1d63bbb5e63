package codec;

/**
 * Cuts a string down by a count of characters at each end (the quotes of a JavaScript result).
 */
public final class StringTransform {
    public static String transform(String value, int fromStart, int fromEnd) {
        return value.substring(fromStart, value.length() - fromEnd);
    }
}

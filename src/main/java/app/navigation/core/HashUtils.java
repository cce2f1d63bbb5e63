/*
 * Adds a float's raw bit pattern to hash, then multiplies; int overflow wraps.
 */
package app.navigation.core;

public final class HashUtils {
    public static int combineHash(float value, int hash, int multiplier) {
        return (hash + Float.floatToIntBits(value)) * multiplier;
    }
}

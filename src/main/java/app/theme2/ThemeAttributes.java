/*
 * Holds a fixed table of integer attribute identifiers shared as one static array.
 */
package app.theme2;

public final class ThemeAttributes {

    public static final int[] attributeIds = {16843071, 16843072, 2130968763, 2130968766, 2130968767, 2130968770, 2130968772,
            2130968773, 2130968947, 2130968948, 2130968950, 2130968951, 2130968953};
}

/*
 * Holds eight integer ids in a fixed order, and any code indexing attrs depends on that order.
 */
package app.theme3;

public final class ThemeAttrIds {

    public static final int[] attrs = {
        2130968711,
        2130968714,
        2130968823,
        2130968825,
        2130969641,
        2130969642,
        2130969643,
        2130969644,
    };

}

/*
 * Holds four fixed int arrays, of one, two, three and six entries, as public static fields that
 * other code reads by name.
 */
package app.common2;

public final class ThemeAttrs {
    public static final int[] singleAttrs = new int[] { 2130969866 };
    public static final int[] pairAttrs = new int[] { 2130969211, 2130969976 };
    public static final int[] tripleAttrs = new int[] { 2130969204, 2130969931, 2130970146 };
    public static final int[] stateAttrs = new int[] { 16842904, 2130969232, 2130969326, 2130969940, 2130969941, 2130970181 };
}

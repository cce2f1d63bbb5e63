/*
 * Two public constant int arrays, of three values and one value.
 */
package app.ui.attrs;

public final class StyleableAttrs {
    public static final int[] STYLEABLE_IDS_PRIMARY = {2130970087, 2130970150, 2130970181};
    public static final int[] STYLEABLE_IDS_SECONDARY = {2130969782};
}

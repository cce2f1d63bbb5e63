/*
 * Holds ICON_ATTRS, a constant array of three integer ids.
 */
package resources;

public final class ResourceIds {

    public static final int[] ICON_ATTRS = new int[]{2130969742, 2130969896, 2130970087};
}

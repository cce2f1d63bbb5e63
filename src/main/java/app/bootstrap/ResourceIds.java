package app.bootstrap;

// Attribute resource id arrays.
public final class ResourceIds {

    public static final int[] firstIds = {
            2130968628, 2130969934
    };
    /**
     * Both arrays are public and mutable, so every caller shares the same instances and can change
     * them.
     */
    public static final int[] secondIds = {
            2130970155,
            2130970156
    };
}

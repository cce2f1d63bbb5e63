package app.ui.theme;

public final class ThemeAttributes {
    // Attribute resource ids of a styleable set.
    public static final int[] attributes = {2130968764, 2130968765, 2130968768, 2130968771, 2130969254};
}

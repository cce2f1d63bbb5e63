/*
 * Combines a static getter for the source-atop blend mode, a helper that appends two number–text
 * pairs to a builder, and an identity easing.
 */
package animation;

import android.graphics.BlendMode;

public final class BlendModeProvider implements androidx.compose.animation.core.Easing {
    public static BlendMode srcAtop() {
        return BlendMode.SRC_ATOP;
    }

    /**
     * Appends in the order given, so (3, "a", 4, "b") adds "3a4b".
     */
    public static void appendValues(StringBuilder builder, int firstNumber, String firstText, int secondNumber, String secondText) {
        builder.append(firstNumber);
        builder.append(firstText);
        builder.append(secondNumber);
        builder.append(secondText);
    }

    @Override
    public float transform(float f) {
        // Identity curve: 0.25 maps to 0.25.
        return f;
    }
}

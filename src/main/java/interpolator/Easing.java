/*
 * Holds the fixed name "identity", which toString returns, plus a static array of four other
 * easing names.
 */
package interpolator;

public class Easing {
    public final String value;

    public Easing() {
        this.value = "identity";
    }

    @Override
    public final String toString() {
        return this.value;
    }

    public static final String[] NAMES = {"standard", "accelerate", "decelerate", "linear"};
}

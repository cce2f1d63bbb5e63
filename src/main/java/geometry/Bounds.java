/*
 * Immutable box whose horizontal and vertical midpoints are computed once, in the constructor.
 */
package geometry;

public final class Bounds {
    public final double left;
    public final double top;
    public final double right;
    public final double bottom;
    public final double centerX;
    public final double centerY;

    /**
     * The arguments run left, right, top, bottom, which differs from the field order; left 0 and
     * right 10 give centerX 5.
     */
    public Bounds(double left, double right, double top, double bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;

        centerX = (left + right) / 2d;
        centerY = (top + bottom) / 2d;
    }
}

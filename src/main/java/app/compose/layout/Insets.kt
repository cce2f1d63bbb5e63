package app.compose.layout

import g2.d_2
import g2.g_2
import g2.o_2

internal class Insets(
    private val left: Float, private val top: Float,
    private val right: Float, private val bottom: Float
) : InsetsProvider {

    /**
     * Each side goes through density.t0 on every call, so results follow the density passed in;
     * layoutDirection is unused, so left and right never swap for right-to-left.
     */
    override fun getLeft(density: d_2, layoutDirection: o_2) =
        density.t0(left)

    override fun getTop(density: d_2) =
        density.t0(top)

    override fun getRight(density: d_2, layoutDirection: o_2) =
        density.t0(right)

    override fun getBottom(density: d_2) =
        density.t0(bottom)

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is Insets) return false

        // Sides are compared through g_2.a in the same left, top, right, bottom order that
        // hashCode uses.
        if (!g_2.a(left, other.left)) return false

        if (!g_2.a(top, other.top)) return false

        if (!g_2.a(right, other.right)) return false

        return g_2.a(bottom, other.bottom)
    }

    override fun hashCode(): Int {

        // 31-multiplier combination over the four sides in declaration order.
        var result = left.hashCode()

        result = 31 * result + top.hashCode()

        result = 31 * result + right.hashCode()

        return 31 * result + bottom.hashCode()

    }

    override fun toString() =

        "Insets(left=${g_2.b(left)}, top=${g_2.b(top)}, " +

        "right=${g_2.b(right)}, bottom=${g_2.b(bottom)})"

}

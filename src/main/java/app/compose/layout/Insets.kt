/*
 * Holds four side values as Floats and converts each one through density.t0 on request. getLeft
 * and getRight ignore layoutDirection, so left and right are not swapped in right-to-left layouts.
 * Equality compares sides with Dp.a, hashing combines the raw Float hashes, and toString formats
 * each side with Dp.b.
 */
package app.compose.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

internal class Insets(
    private val left: Float, private val top: Float,
    private val right: Float, private val bottom: Float
) : InsetsProvider {

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        density.t0(left)

    override fun getTop(density: Density) =
        density.t0(top)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        density.t0(right)

    override fun getBottom(density: Density) =
        density.t0(bottom)

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other !is Insets) return false

        // Sides are compared through Dp.a in the same left, top, right, bottom order that
        // hashCode uses.
        if (!Dp.a(left, other.left)) return false

        if (!Dp.a(top, other.top)) return false

        if (!Dp.a(right, other.right)) return false

        return Dp.a(bottom, other.bottom)
    }

    override fun hashCode(): Int {

        // The hash is ((left*31 + top)*31 + right)*31 + bottom over each side's Float hash, with
        // Int overflow wrapping around.
        var result = left.hashCode()

        result = 31 * result + top.hashCode()

        result = 31 * result + right.hashCode()

        return 31 * result + bottom.hashCode()

    }

    override fun toString() =

        "Insets(left=${Dp.b(left)}, top=${Dp.b(top)}, " +

        "right=${Dp.b(right)}, bottom=${Dp.b(bottom)})"

}

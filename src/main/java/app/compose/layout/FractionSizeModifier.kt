/*
 * Measures the child at a fixed size that is a fraction of the incoming bound. The width is fixed
 * unless orientation is Vertical, and the height is fixed unless it is Horizontal. The other
 * axis's constraints pass through unchanged, and the layout then reports the child's measured size
 * and places it. orientation is lateinit and must be assigned before the first measure.
 */
package app.compose.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.Modifier

internal class FractionSizeModifier : Modifier.c_2(), LayoutModifierNode {

    lateinit var orientation: Orientation

    /**
     * Scale factor applied to the bound from Constraints.h or Constraints.g; with the default 0f
     * the rounded result is 0 and is then raised to the lower bound.
     */
    var fraction: Float = 0f

    override fun x(

        scope: q_2,

        measurable: Measurable,

        constraints: Long

    ): MeasureResult {

        val minWidth: Int

        val maxWidth: Int

        // The fraction branch runs only when Constraints.d holds for these constraints; otherwise
        // both width bounds pass through untouched.
        if (Constraints.d(constraints) && orientation != Orientation.Vertical) {

            // Example: Constraints.h gives 300 and fraction is 0.5, so round(150.0) = 150. With a
            // lower bound of 200 from Constraints.j the width becomes 200, and both min and max
            // are set to it.
            val fractionWidth = Math.round(Constraints.h(constraints) * fraction)

            val width = fractionWidth

                .coerceAtLeast(Constraints.j(constraints))

                .coerceAtMost(Constraints.h(constraints))

            minWidth = width

            maxWidth = width

        } else {

            minWidth = Constraints.j(constraints)

            maxWidth = Constraints.h(constraints)

        }

        val minHeight: Int

        val maxHeight: Int

        // Mirrors the width logic for height, using Constraints.c, g and i.
        if (Constraints.c(constraints) && orientation != Orientation.Horizontal) {

            val fractionHeight = Math.round(Constraints.g(constraints) * fraction)

            val height = fractionHeight

                .coerceAtLeast(Constraints.i(constraints))

                .coerceAtMost(Constraints.g(constraints))

            minHeight = height

            maxHeight = height

        } else {

            minHeight = Constraints.i(constraints)

            maxHeight = Constraints.g(constraints)

        }

        val longConstraints = g2.c_2.a(

            minWidth,

            maxWidth,

            minHeight,

            maxHeight

        )

        val placeable = measurable.V(longConstraints)

        val width = placeable.a_5

        val height = placeable.b

        return scope.A0(width, height, emptyMap()) {

            placeable.C(this)

        }

    }
}

package app.compose.layout

import G1.D_2
import G1.G_2
import I1.E_2
import androidx.compose.ui.layout.q_2
import g2.b_2
import app.tasks2.k_2

internal class FractionSizeModifier : k_2.c_2(), E_2 {

    /**
     * Must be set before the first measure; reading it earlier throws.
     */
    lateinit var orientation: Orientation

    /**
     * At 0 a constrained axis rounds to 0 and is clamped up to its minimum.
     */
    var fraction: Float = 0f

    override fun x(

        scope: q_2,

        measurable: D_2,

        constraints: Long

    ): G_2 {

        val minWidth: Int

        val maxWidth: Int

        if (b_2.d(constraints) && orientation != Orientation.Vertical) {

            // Example: fraction 0.5 of 301 rounds to 151, is clamped into [j, h], and becomes both
            // min and max.
            val fractionWidth = Math.round(b_2.h(constraints) * fraction)

            val width = fractionWidth

                .coerceAtLeast(b_2.j(constraints))

                .coerceAtMost(b_2.h(constraints))

            minWidth = width

            maxWidth = width

        } else {

            minWidth = b_2.j(constraints)

            maxWidth = b_2.h(constraints)

        }

        val minHeight: Int

        val maxHeight: Int

        // Height follows the width rule, but is never fixed for Horizontal orientation.
        if (b_2.c(constraints) && orientation != Orientation.Horizontal) {

            val fractionHeight = Math.round(b_2.g(constraints) * fraction)

            val height = fractionHeight

                .coerceAtLeast(b_2.i(constraints))

                .coerceAtMost(b_2.g(constraints))

            minHeight = height

            maxHeight = height

        } else {

            minHeight = b_2.i(constraints)

            maxHeight = b_2.g(constraints)

        }

        val longConstraints = g2.c_2.a(

            minWidth,

            maxWidth,

            minHeight,

            maxHeight

        )

        // The layout takes the child's measured size as it is, with no further clamping.
        val placeable = measurable.V(longConstraints)

        val width = placeable.a_5

        val height = placeable.b

        return scope.A0(width, height, emptyMap()) {

            placeable.C(this)

        }

    }
}

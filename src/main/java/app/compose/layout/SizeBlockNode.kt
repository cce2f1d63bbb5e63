/*
 * Measures the child with the incoming minimum kept only on the width when orientation is
 * Vertical, and only on the height when it is Horizontal. Other minimums become zero and the
 * maximums are unchanged. The child's size is then clamped into the incoming range and laid out
 * through SizeBlockPlacement.
 */
package app.compose.layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.unit.Constraints

internal class SizeBlockNode : i1.k_2.c_2(), LayoutModifierNode {

    lateinit var orientation: Orientation

    lateinit var measureBlock: (g2.n_2, g2.o_2) -> g2.k_2

    override fun x(

        scope: q_2,

        measurable: Measurable,

        constraints: Long

    ): MeasureResult {

        val minWidth = if (orientation == Orientation.Vertical) Constraints.j(constraints) else 0

        val minHeight = if (orientation == Orientation.Horizontal) Constraints.i(constraints) else 0

        val placeable = measurable.V(

            g2.c_2.a(minWidth, Constraints.h(constraints), minHeight, Constraints.g(constraints))

        )

        // Example: an incoming width range of 100..400 with orientation Horizontal measures the
        // child from 0, and a child 60 wide is reported as 100 wide.
        val width = placeable.a_5.coerceIn(Constraints.j(constraints), Constraints.h(constraints))

        val height = placeable.b.coerceIn(Constraints.i(constraints), Constraints.g(constraints))

        return scope.A0(width, height, emptyMap(), SizeBlockPlacement(this, width, placeable, height, scope))

    }
}

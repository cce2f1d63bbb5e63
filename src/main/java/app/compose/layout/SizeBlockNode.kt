package app.compose.layout

import G1.D_2
import G1.G_2
import I1.E_2
import androidx.compose.ui.layout.q_2
import g2.b_2

internal class SizeBlockNode : i1.k_2.c_2(), E_2 {

    lateinit var orientation: Orientation

    lateinit var measureBlock: (g2.n_2, g2.o_2) -> g2.k_2

    override fun x(

        scope: q_2,

        measurable: D_2,

        constraints: Long

    ): G_2 {

        // Min width stays only for Vertical and min height only for Horizontal; the other minimum
        // drops to 0 so the child may measure smaller.
        val minWidth = if (orientation == Orientation.Vertical) b_2.j(constraints) else 0

        val minHeight = if (orientation == Orientation.Horizontal) b_2.i(constraints) else 0

        val placeable = measurable.V(

            g2.c_2.a(minWidth, b_2.h(constraints), minHeight, b_2.g(constraints))

        )

        // Clamped back into the incoming range, so the node still reports at least the original
        // minimum when the child is smaller.
        val width = placeable.a_5.coerceIn(b_2.j(constraints), b_2.h(constraints))

        val height = placeable.b.coerceIn(b_2.i(constraints), b_2.g(constraints))

        return scope.A0(width, height, emptyMap(), SizeBlockPlacement(this, width, placeable, height, scope))

    }
}

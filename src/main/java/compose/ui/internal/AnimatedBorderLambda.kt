package compose.ui.internal

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

// Fills the drawing area with the color at the current, clamped alpha.
internal class AnimatedBorderLambda(
    private val `$color`: Long,
    private val `$progress`: State<Float>
) : Function1<DrawScope, Unit> {
    override fun invoke(drawScope: DrawScope) {
        // Alpha is kept within 0..1, so a progress of 1.08 draws at full alpha and -0.1 draws
        // nothing.
        val alpha = `$progress`.value.coerceIn(0.0f, 1.0f)
        drawScope.drawRect(color = Color(`$color`.toULong()), alpha = alpha)
    }
}

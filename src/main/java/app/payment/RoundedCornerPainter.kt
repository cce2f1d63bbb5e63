/*
 * Strokes an L-shaped top-left path made of a vertical arm, a quarter arc and a horizontal arm. It
 * then redraws that path three times, each time translated to a corner and rotated. The path is
 * rebuilt on every draw.
 */
package app.payment

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.unit.Dp

// Draws one rounded corner bracket and repeats it, rotated, in each corner of the canvas.
class RoundedCornerPainter(
    val startX: Dp,
    val startY: Dp,
    val cornerRadius: Dp,
    val color: Color
) : (DrawScope) -> Unit {

    override fun invoke(scope: DrawScope) {
        with(scope) {
            // startX becomes the stroke width, and startY the length of each arm measured from the
            // canvas corner.
            val width = startX.toPx()
            val height = startY.toPx()
            val radius = cornerRadius.toPx()
            val path = Path()

            path.reset()
            path.moveTo(0f, height)
            path.lineTo(0f, radius)
            // The arc spans 180 to 270 degrees of a circle centered at (radius, radius): with a
            // radius of 8px it joins (0, 8) to (8, 0).
            path.arcTo(Rect(0f, 0f, radius * 2, radius * 2), 180f, 90f, false)
            path.lineTo(height, 0f)

            val style = Stroke(width = width, cap = StrokeCap.Round, join = StrokeJoin.Round)

            drawPath(path, color, style = style)

            // Rotating 90 degrees maps (x, y) to (−y, x), so the arm end (0, height) lands at
            // (size.width − height, 0).
            withTransform({
                translate(size.width, 0f)
                rotate(90f, Offset.Zero)
            }) {
                drawPath(path, color, style = style)
            }

            withTransform({
                translate(size.width, size.height)
                rotate(180f, Offset.Zero)
            }) {
                drawPath(path, color, style = style)
            }

            withTransform({
                translate(0f, size.height)
                rotate(270f, Offset.Zero)
            }) {
                drawPath(path, color, style = style)
            }
        }
    }
}

package app.payment

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun drawRoundedCorner(
    modifier: Modifier,
    startX: Dp,
    startY: Dp,
    cornerRadius: Dp,
    color: Color
) {
    // remember is keyed on the arguments, so the painter is rebuilt when any of them changes.
    val painter = remember(startX, startY, cornerRadius, color) { RoundedCornerPainter(startX, startY, cornerRadius, color) }
    Canvas(modifier = modifier, onDraw = painter)
}

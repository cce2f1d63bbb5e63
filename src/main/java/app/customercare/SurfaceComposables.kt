package app.customercare

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

/**
 * Generic clickable surface with customizable content.
 *
 * Provides a full-width rounded card frame, white background, click handler and inner padding.
 * The content is placed inside a box.
 */
@Composable
fun ClickableSurface(onClick: () -> Unit, content: @Composable BoxScope.() -> Unit) {

    // Order matters. clip comes before background and clickable, so the fill and the press ripple
    // stay inside the 12.dp corners. padding comes last, so the 24.dp inset lies inside the tap
    // area.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorPalette.textWhite, RectangleShape)
            .clickable(onClick = onClick)
            .padding(24.dp),
        content = content
    )
}

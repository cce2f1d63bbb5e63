package app.customercare

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Clickable card showing the card contents with title and icon.
 *
 * @param onClick Callback when card is clicked
 */
@Composable
fun CareCardPreview(onClick: () -> Unit, modifier: Modifier = Modifier) {
    // Reuses CardContent, so this card always shows the same resource title and icon.
    ClickableSurface(onClick = onClick) { Box(modifier = modifier, content = CardContent) }
}

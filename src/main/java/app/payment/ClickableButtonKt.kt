/*
 * Draws a close button: a clickable Surface tinted iconWhite at 25 percent opacity, wrapping the
 * Close icon.
 */
package app.payment

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.ColorPalette

@Composable
fun clickableButton(onClick: () -> Unit, modifier: Modifier) {
    // The Int overload of RoundedCornerShape takes a percentage, so each corner radius is 8
    // percent of the shorter side.
    Surface(onClick = onClick, modifier = modifier , shape = RoundedCornerShape(8) , color = ColorPalette.iconWhite.copy(alpha = 0.25f)) {
        Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
}

/*
 * Draws a full-width confirm button at least 50dp tall. Its caption color animates between a gray
 * when disabled and blue when enabled, while the container stays the accent orange.
 */
package app.payment

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun ConfirmButton(modifier: Modifier = Modifier, enabled: Boolean = true, onClick: () -> Unit) {
    // The State itself is passed on, not its value, so each animated frame is read inside
    // ConfirmButtonContent.
    val colorState = animateColorAsState(
        targetValue = if (!enabled) ColorPalette.placeholderGray else ColorPalette.primaryBlue,
        label = "Confirm button color"
    )
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 50.dp).fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.accentOrange)
    ) {
        ConfirmButtonContent(colorState)
    }
}

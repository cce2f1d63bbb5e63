/*
 * Defines the app's button composables in two layers. Button wraps the Material button, applies
 * ColorPalette.surfaceTint as the container color and passes the remaining arguments through
 * unchanged. TextButton builds on Button and shows either a bold uppercase label or a progress
 * spinner, depending on isLoading.
 */
@file:JvmName("ButtonComposables")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button as MaterialButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text as MaterialText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.material3.MaterialTheme

@Composable
fun Button(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    contentPadding: PaddingValues,
    content: @Composable () -> Unit
) {
    // Only the container color is overridden, so the remaining colors, including the disabled
    // ones, come from the Material defaults.
    MaterialButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(
            containerColor = ColorPalette.surfaceTint // Background color of the button
        ),
        contentPadding = contentPadding
    ) {
        content()
    }
}

@Composable
fun TextButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    text: String,
) {
    // A loading button is disabled, which blocks repeat clicks while work is running. For example,
    // enabled = true with isLoading = true still gives enabled = false here.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled && !isLoading,
        contentPadding = contentPadding,
    ) { // Content of the button (text, or a progress indicator while loading)
        // The label color follows enabled alone, because the label is never drawn while loading:
        // black when enabled, gray when disabled. The spinner is a fixed 30 dp in accentOrange
        // over the same color at 40% alpha.
        if (!isLoading) MaterialText(
            text = text.uppercase(),
            color = if (enabled) Color.Black else Color.Gray,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.primary,
            style = MaterialTheme.typography.bodyLarge,
        )
        else CircularProgressIndicator(
            modifier = Modifier.size(30.dp),
            color = ColorPalette.accentOrange,
            trackColor = ColorPalette.accentOrange.copy(alpha = 0.4f)
        )
    }
}

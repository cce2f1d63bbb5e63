/*
 * Shows a caller-supplied title and description as a centered stack inside ClickableSurface, which
 * adds the white rounded frame, padding and click handling.
 */
package app.customercare

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ColorPalette

/**
 * Information card with title and description.
 */
@Composable
fun CareCard(
    title: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // onClick goes to the surface, so a tap anywhere on the card, padding included, fires it.
    ClickableSurface(onClick = onClick) {

        // The caller's modifier lands on this Column, not the surface. Without a width modifier,
        // the Column wraps its widest text and sits at the box's top-start, so the texts are
        // centered only within that width.
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                text = title,
                color = ColorPalette.accentOrange,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 36.sp
            )
            // The 24sp line height is 1.5 times the 16sp font, the same ratio as the title's 36sp
            // over 24sp.
            Text(
                text = description,
                color = ColorPalette.successGreen,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                lineHeight = 24.sp
            )
        }
    }
}

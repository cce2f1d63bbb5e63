/*
 * Draws a full-width button at least 48 dp tall whose label is the resource string in upper case.
 * Only the label's text color follows the enabled flag: it animates to gray when disabled and to
 * blue when enabled. The container color is always the palette's surface tint.
 */
package otp.ui

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette
import ru.briverio.otp.R

@Composable
fun SubmitButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Animates between the two colors rather than switching at once when enabled changes.
    val buttonColor: Color by animateColorAsState(
        targetValue = if (!enabled) ColorPalette.placeholderGray else ColorPalette.tertiaryBlue,
        label = "Submit button color")

    // Taps reach onClick only while enabled, because the same flag is also passed to the Button.
    Button(
        onClick = onClick,
        modifier = modifier
            .heightIn(min = 48.dp)
            .fillMaxWidth(),
        enabled = enabled,
        colors = ButtonDefaults.buttonColors(ColorPalette.surfaceTint)
    ) {
        Text(
            text = stringResource(R.string.otp_enter_action_label).uppercase(),
            color = buttonColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.primary,
            lineHeight = 16.sp,
        )
    }
}

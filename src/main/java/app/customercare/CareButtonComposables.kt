package app.customercare

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ColorPalette

/**
 * Service hub button with title, description, and call-to-action.
 *
 * Full-width button for making service calls.
 *
 * Structure:
 * - Title (centered, orange, bold)
 * - Description (centered, green)
 * - Call-to-action (centered, green, clickable)
 *
 * @param onClick Callback when the call-to-action is clicked
 */
@Composable
fun CareButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the call-to-action text reacts to clicks; the card itself does nothing.
    ClickableSurface(onClick = {}) {
        // Children are centered with a fixed 20.dp gap. fillMaxWidth lets the centering use the
        // card's full inner width rather than the width of the widest text.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
            modifier = modifier.fillMaxWidth()
        ) {
            // The title line height is 1.5 times the font size: 36.sp over 24.sp.
            Text(
                text = stringResource(R.string.ardp_customercare_svc_call),
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Bold,
                fontSize = 24.sp,
                color = ColorPalette.accentOrange,
                lineHeight = 36.sp
            )

            Text(
                text = stringResource(R.string.ardp_common_icons_loudspeaker),
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
                color = ColorPalette.successGreen,
                lineHeight = 24.sp
            )

            // Only this text carries the click handler, so the tap target is the text's own
            // bounds, not the whole card.
            Text(
                text = stringResource(R.string.ardp_common_cta_start_call),
                fontFamily = AppFontFamily,
                fontWeight = FontWeight.Light,
                fontSize = 16.sp,
                color = ColorPalette.successGreen,
                lineHeight = 24.sp,
                modifier = Modifier.clickable(onClick = onClick)
            )
        }
    }
}

/*
 * Shows the sbpui_action_paynow string upper-cased, in bold 14sp text tinted by the color state
 * that ConfirmButton animates.
 */
package app.payment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.theme.AppFonts

@Composable
internal fun ConfirmButtonContent(colorState: State<Color>) {
    val label = stringResource(R.string.sbpui_action_paynow).uppercase(Locale.ROOT)
    Text(
        text = label,
        color = colorState.value,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        lineHeight = 20.sp
    )
}

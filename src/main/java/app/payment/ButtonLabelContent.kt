/*
 * Renders a button caption in white, bold 14sp text in the app font, upper-casing it first.
 * PaymentSummaryContent uses it for its bottom button label.
 */
package app.payment

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import java.util.Locale
import app.theme.AppFonts

@Composable
internal fun ButtonLabelContent(label: String) {
    // Locale.ROOT keeps the upper-casing the same whatever the device language is.
    val upper = label.uppercase(Locale.ROOT)
    Text(
        text = upper,
        color = Color.White,
        fontSize = 14.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = AppFonts.fontFamily,
        style = MaterialTheme.typography.labelLarge
    )
}

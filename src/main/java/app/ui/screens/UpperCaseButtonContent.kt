/*
 * Supplies RowScope content, such as a button body, that draws its label in upper case in black at
 * 14sp, medium weight, with the app font family.
 */
package app.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import theme.AppFonts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

class UpperCaseButtonContent(val text: String) : @Composable (RowScope) -> Unit {
    @Composable
    override operator fun invoke(scope: RowScope) {
        // The explicit colour, size, weight and family take precedence over the matching values in
        // labelLarge.
        Text(
            text = text.uppercase(),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.family,
            style = MaterialTheme.typography.labelLarge
        )
    }
}

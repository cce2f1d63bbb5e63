/*
 * Supplies a fixed bold, primary-colored span style for highlighted fragments.
 */
package app.lorvarix.compose

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

class DefaultTextStyleProvider : (Int, String) -> SpanStyle {
    /**
     * Index and fragment are ignored, so every part gets this same style.
     */
    override fun invoke(emphasized: Int, str: String): SpanStyle {
        return SpanStyle(color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
    }
}

/*
 * Places `LoanDetailsContent` inside a centered, rounded, tonally elevated surface. All four
 * arguments are passed through unchanged and in the same order, so this function adds only the
 * card frame around the content.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun LoanHeaderContent(subtitle: String?, title: String, onClick: () -> Unit, details: String) {
    Box(
        modifier = Modifier.fillMaxWidth(1f),
        contentAlignment = Alignment.Center,
    ) {
        // The surface takes 87% of the parent width. For example, a 400.dp-wide parent gives a
        // 348.dp card, centered by the enclosing full-width box.
        Surface(
            modifier = Modifier.fillMaxWidth(0.87f),
            shape = RoundedCornerShape(12.dp),
            color = ColorPalette.background,
            tonalElevation = 8.dp,
        ) {
            LoanDetailsContent(subtitle,title,onClick,details)
        }
    }
}

/*
 * Lays out a title and a value on one vertically centered row. The title sits at the start in 14sp
 * normal weight, and the value sits at the end in 16sp medium weight.
 */
package app.payment

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import androidx.compose.ui.text.font.FontWeight as G_2

@Composable
fun labeledValueRow(
    title: String,
    value: String,
    modifier: Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            fontWeight = G_2.Normal,
            fontFamily = AppFontFamily,
            lineHeight = 20.sp
        )
        // The weighted Spacer takes whatever width the two texts leave, which pushes the value to
        // the end; if the texts fill the row, it gets none.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = value,
            fontSize = 16.sp,
            fontWeight = G_2.Medium,
            fontFamily = AppFontFamily,
            lineHeight = 20.sp
        )
    }
}

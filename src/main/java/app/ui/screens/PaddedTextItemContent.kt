/*
 * Shows a fixed string resource as a 14sp medium caption in the app's secondary text color and
 * font.
 */
package app.ui.screens

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.AppColors
import theme.AppFonts

@Composable
fun PaddedTextItemContent() {
    Text(
        text = stringResource(id = 2132018569),
        modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 8.dp),
        color = AppColors.textSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFonts.fontFamily,
        lineHeight = 20.sp,
    )
}

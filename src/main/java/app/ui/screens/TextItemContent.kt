/*
 * Shows a fixed string resource as 14sp medium text with a 20sp line height in the app font and
 * secondary color. It is styled like PaddedTextItemContent but has only 12dp horizontal padding
 * and no bottom padding.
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
fun TextItemContent() {
    Text(
        text = stringResource(id = 2132018499),
        modifier = Modifier.padding(horizontal = 12.dp),
        color = AppColors.textSecondary,
        fontSize = 14.sp,
        fontWeight = FontWeight.Medium,
        fontFamily = AppFonts.fontFamily,
        lineHeight = 20.sp,
    )
}

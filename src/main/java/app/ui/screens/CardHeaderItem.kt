/*
 * Shows one gray caption line from text_card_format_header, with no state or callbacks.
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
import app.theme.AppFontFamily
import app.theme.ColorPalette
import app.R

@Composable
fun CardHeaderItem() {
        Text(
            text = stringResource(R.string.text_card_format_header),
            color = ColorPalette.borderGray,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
            lineHeight = 20.sp,
            modifier = Modifier.padding(horizontal = 12.dp).padding(bottom = 8.dp)
        )
}

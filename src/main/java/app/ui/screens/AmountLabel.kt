/*
 * Renders a two-line amount block: a small gray caption from the text_amount string resource,
 * above the caller's amount string in larger bold text. The amount is shown exactly as passed, so
 * any currency or digit formatting must happen before it reaches showAmount.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ColorPalette
import app.R

@Composable
fun showAmount(amount: String, modifier: Modifier) {
        // fillMaxWidth is appended to the caller's modifier, so the column always spans its
        // parent's width, and spacedBy puts 4dp between the caption and the amount.
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = stringResource(R.string.text_amount),
                color = ColorPalette.borderGray,
                fontWeight = FontWeight.Normal,
                fontFamily = AppFontFamily,
                fontSize = 12.sp,
                style = MaterialTheme.typography.bodySmall
            )
            Text(
                text = amount,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                fontSize = 20.sp,
                style = MaterialTheme.typography.bodyLarge
            )
        }
}

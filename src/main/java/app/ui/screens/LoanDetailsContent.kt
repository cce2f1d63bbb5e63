/*
 * Renders the body of a loan card as a centered column: an optional subtitle, then the title, then
 * one fixed-size button labelled with `details` that calls `onClick` when pressed. All spacing and
 * sizes are fixed, so the layout's height changes only with the text content and with whether a
 * subtitle is present.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette

@Composable
fun LoanDetailsContent(subtitle: String?, title: String, onClick: () -> Unit, details: String) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null subtitle only drops this text. The 15.dp spacer below is still drawn, so the
        // title keeps the same offset from the top of the column.
        subtitle?.let {
            // Inside `let`, the smart-cast `subtitle` is used rather than `it`. Both refer to the
            // same non-null string.
            Text(
                text = subtitle,
                color = ColorPalette.subtitleGray,
                fontSize = 20.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.primary,
                style = MaterialTheme.typography.titleLarge,
            )
        }

        Spacer(modifier = Modifier.height(height = 15.dp))

        // In Compose `Text`, explicit parameters take precedence over `style`. The size, weight
        // and line height set here therefore override `bodySmall`. The color is looked up by
        // numeric resource id at composition.
        Text(
            text = title,
            color = colorResource(id = 2131100395),
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.primary,
            textAlign = TextAlign.Start,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall,
        )

        Spacer(modifier = Modifier.height(height = 48.dp))

        // The full-width box gives the fixed-width button room to be centered. The bottom padding
        // keeps the button 10.dp above the column's own 24.dp padding.
        Box(
            modifier = Modifier
                .fillMaxWidth(fraction = 1f)
                .padding(bottom = 10.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The button is always 150×50 dp whatever the length of `details`, and pressing it
            // calls `onClick` directly.
            Button(
                onClick = onClick,
                modifier = Modifier
                    .width(150.dp)
                    .height(50.dp),
                shape = RoundedCornerShape(24.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primaryBlue),
            ) {
                Text(text = details)
            }
        }
    }
}

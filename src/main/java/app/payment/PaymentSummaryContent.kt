/*
 * Builds the body of the card that PaymentDetailsContent shows: a close icon, a bold title, an
 * optional subtitle and a full-width orange button. The close icon calls onClick. The button calls
 * onCancel and shows footer as its upper-cased label.
 */
package app.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette

@Composable
internal fun PaymentSummaryContent(
    onClick: () -> Unit,
    title: String,
    subtitle: String,
    onCancel: () -> Unit,
    footer: String
) {
    Column(
        modifier = Modifier.padding(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The image is aligned to the end inside a start-aligned column. clickable follows size,
        // so the tap area is the 15dp image itself.
        Image(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(15.dp)
                .align(Alignment.End)
                .clickable { onClick() }
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = title,
            color = ColorPalette.titleText,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.fontFamily,
            lineHeight = 30.sp
        )
        // This spacer stays even when the subtitle is hidden, so an empty subtitle leaves 16 + 30
        // = 46dp between the title and the button.
        Spacer(Modifier.height(16.dp))
        // An empty string skips the subtitle Text entirely rather than drawing a blank line.
        if (subtitle.isNotEmpty()) {
            // The explicit color, size, weight and line height override the matching fields of
            // bodySmall, so the style supplies only the properties not set here.
            Text(
                text = subtitle,
                color = ColorPalette.captionGray,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = AppFonts.fontFamily,
                textAlign = TextAlign.Start,
                lineHeight = 20.sp,
                style = MaterialTheme.typography.bodySmall
            )
        }
        Spacer(Modifier.height(30.dp))
        // A 24dp corner radius on a 50dp-tall button leaves 2dp of straight edge on each side,
        // which gives a near-pill shape.
        Button(
            onClick = onCancel,
            modifier = Modifier.fillMaxWidth().height(50.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.accentOrange)
        ) {
            ButtonLabelContent(footer)
        }
    }
}

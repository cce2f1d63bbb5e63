/*
 * Fills the available space with one centered row that holds a small footer icon and the
 * cdm_splash_footer text, both in the subtitle gray. PaymentSingletons exposes it as its default
 * content.
 */
package app.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette

@Composable
internal fun EmptyStateContent() {
    // The 22dp side padding keeps the centered text off the edges when it wraps onto several
    // lines.
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 22.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null content description marks the icon as decorative, so accessibility services read
        // only the text beside it.
        Icon(
            painter = painterResource(id = R.drawable.ic_footer),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = ColorPalette.subtitleGray
        )
        // The 16dp icon plus this 8dp gap put the text 24dp after the icon's leading edge.
        Spacer(Modifier.width(8.dp))
        Text(
            text = stringResource(R.string.cdm_splash_footer),
            color = ColorPalette.subtitleGray,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 15.sp
        )
    }
}

/*
 * Draws a full-screen, centered transfer confirmation: an image, a title from string resources,
 * the caller's details text and one button. The details arrive as an AnnotatedString, so callers
 * can style parts of it, and the button runs onClick, a no-op by default, with ButtonContent as
 * its label.
 */
package app.transfer

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.ColorPalette
import app.theme.Fonts

@Composable
fun SuccessScreen(successDetails: AnnotatedString, onClick: () -> Unit = {}) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services treat the image as decorative.
        Image(
            painter = painterResource(2131231269),
            contentDescription = null,
            modifier = Modifier.size(192.dp),
        )
        Spacer(Modifier.height(48.dp))
        Text(
            text = stringResource(2132018786),
            modifier = Modifier.padding(horizontal = 24.dp),
            fontSize = 24.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = Fonts.primary,
            lineHeight = 32.sp,
        )
        Spacer(Modifier.height(15.dp))
        // The details take 90% of the width before the 24dp side padding, then wrap and center
        // within it; on a 400dp-wide screen that leaves 360dp less 48dp, or 312dp, for text.
        Text(
            text = successDetails,
            modifier = Modifier.fillMaxWidth(0.9f).padding(horizontal = 24.dp),
            color = ColorPalette.badgeOrange,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = Fonts.primary,
            textAlign = TextAlign.Center,
            lineHeight = 28.sp,
        )
        Spacer(Modifier.height(48.dp))
        // Fixed at 48 by 136 dp, the button does not grow with its label, and buttonColors sets
        // only its container color to surfaceTint.
        Button(
            onClick = onClick,
            modifier = Modifier.height(48.dp).width(136.dp),
            colors = ButtonDefaults.buttonColors(ColorPalette.surfaceTint),
            content = ButtonContent,
        )
    }
}

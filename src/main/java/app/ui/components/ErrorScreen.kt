/*
 * Builds a full-screen error view: an image, an optional title, the message and a single back
 * button, stacked and centred. Every argument goes straight into a widget. The only branching is
 * the null check on title, which drops both the title and the gap after it. The button just calls
 * onBackClick, so the caller decides what going back means.
 */
@file:JvmName("ErrorScreen")

package app.ui.components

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFontFamily
import app.theme.ColorPalette

@Composable
fun ErrorContent(
    title: String?,
    message: String,
    backButtonText: String,
    onBackClick: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(2131231394),
            contentDescription = null,
            modifier = Modifier.size(192.dp)
        )

        Spacer(modifier = Modifier.height(48.dp))
        // With a title the layout runs 48 dp gap, title, 15 dp gap, message, the same gaps
        // DialogLayout uses. With a null title, the 48 dp gap leads straight to the message.
        if (title != null) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 24.dp),
                fontSize = 24.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = AppFontFamily,
                textAlign = TextAlign.Center,
                lineHeight = 32.sp
            )
            Spacer(modifier = Modifier.height(15.dp))
        }

        // The message fills the width minus 24 dp on each side, so centred alignment applies
        // across each wrapped line. Its 18 sp line height is only slightly above the 16 sp font
        // size, which keeps wrapped lines close.
        Text(
            text = message,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            color = ColorPalette.textWhite,
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = AppFontFamily,
            textAlign = TextAlign.Center,
            lineHeight = 18.sp
        )

        Spacer(modifier = Modifier.height(48.dp))

        // The button has a fixed 48 by 136 dp size, so a long backButtonText must fit within that
        // width instead of widening the button.
        Button(
            onClick = onBackClick,
            modifier = Modifier
                .height(48.dp)
                .width(136.dp),
            colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.primaryBlue)
        ) {
            // The label colour is set to white here, whatever content colour the button supplies.
            Text(
                text = backButtonText,
                color = Color.White,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

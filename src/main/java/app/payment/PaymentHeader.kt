/*
 * Lays out the payment header: an 80dp square holding two stacked images, then the sbpui_payment
 * title 16dp to its right, with both vertically centered.
 */
package app.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppFonts
import app.theme.ColorPalette

@Composable
fun PaymentHeader(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A Box stacks its children, so the mask image declared second is drawn over the icon, and
        // both are centered in the square.
        Box(
            modifier = Modifier.size(80.dp),
            contentAlignment = Alignment.Center
        ) {
            // shadow comes after fillMaxSize, so the full 80dp area casts a 4dp shadow and the
            // image is clipped to 28dp rounded corners. The ambient color is set to 8% alpha.
            Image(
                painter = painterResource(id = R.drawable.ic_sbp_icon),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize()
                    .shadow(
                        elevation = 4.dp,
                        shape = RoundedCornerShape(28.dp),
                        ambientColor = ColorPalette.subtitleGray.copy(alpha = 0.08f)
                    )
            )
            // With no size modifier the mask keeps its own painter size and is placed by the Box's
            // center alignment.
            Image(
                painter = painterResource(id = R.drawable.ic_sbp_state_mask),
                contentDescription = null
            )
        }
        // No color is set, so the text takes the surrounding content color; inside PaymentTopBar
        // that is the title color, subtitleGray.
        Text(
            text = stringResource(R.string.sbpui_payment),
            fontSize = 18.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = AppFonts.fontFamily,
            lineHeight = 24.sp
        )
    }
}

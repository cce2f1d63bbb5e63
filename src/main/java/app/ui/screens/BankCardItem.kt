/*
 * Draws one tappable bank row: a Glide-loaded logo beside the bank's name. A tap hands the row's
 * BankUi back through onClick, and the row keeps no state of its own, so the caller decides what a
 * tap does.
 */
package app.ui.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.bank.BankUi
import app.theme.AppFontFamily
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage

@OptIn(ExperimentalGlideComposeApi::class)
@Composable
internal fun showBankCard(bank: BankUi, modifier: Modifier, onClick: (BankUi) -> Unit) {
        // Modifier order sets the touch and size areas. clip comes before clickable, so the press
        // ripple stays inside the 12dp rounded corners. padding sits outside height, so the 64dp
        // applies to the content and the row measures 64 + 8 + 8 = 80dp tall, with the padded
        // margin still clickable.
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(12.dp))
                .clickable { onClick(bank) }
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .fillMaxWidth()
                .height(64.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // bank.logo is Glide's load model, and the null contentDescription makes accessibility
            // services skip the image, leaving the name text to identify the row.
            GlideImage(
                model = bank.logo,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(12.dp))
            )

            Text(
                text = bank.name,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = AppFontFamily,
                lineHeight = 20.sp
            )
        }
}

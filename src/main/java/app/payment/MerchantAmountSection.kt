/*
 * Shows a rounded card with two labeled rows, the merchant name above the amount, separated by a
 * thin divider. The row layout comes from labeledValueRow and the labels come from string
 * resources.
 */
package app.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.ColorPalette

@Composable
fun MerchantAmountSection(amount: String, merchantName: String, modifier: Modifier = Modifier) {
    // clip comes before background, so the fill is cut to the 12dp rounded corners.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(ColorPalette.background)
    ) {
        // Each row gets its own 20dp padding on all sides.
        labeledValueRow(
            modifier = Modifier.padding(20.dp),
            title = stringResource(R.string.screen_merchant),
            value = merchantName
        )
        // The divider's own horizontal padding lines it up with the 20dp inset of the rows around
        // it.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            thickness = 0.5.dp,
            color = ColorPalette.transparent
        )
        labeledValueRow(
            modifier = Modifier.padding(20.dp),
            title = stringResource(R.string.screen_amount),
            value = amount
        )
    }
}

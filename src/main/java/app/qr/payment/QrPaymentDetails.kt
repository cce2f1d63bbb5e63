/*
 * Lays out the QR payment confirmation content in a full-size padded column: a header, then the
 * merchant name with the amount, then a confirm button at the bottom. The caller supplies the
 * texts, the blocked flag and the click handler, and no state is kept here.
 */
package app.qr.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.payment.ConfirmButton
import app.payment.MerchantAmountSection
import app.payment.PaymentHeader

@Composable
fun PaymentDetailsContent(
    amount: String,
    merchantName: String,
    isBlocked: Boolean,
    onConfirmClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PaymentHeader()
        // This gap is a fixed 28dp, unlike the flexible gap below it.
        Spacer(modifier = Modifier.height(28.dp))
        MerchantAmountSection(
            merchantName = merchantName,
            amount = amount,
        )
        // The weighted spacer takes all the height left in the column, which pushes the confirm
        // button to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))
        // The button is passed enabled = false whenever isBlocked is true.
        ConfirmButton(
            enabled = !isBlocked,
            onClick = onConfirmClick
        )
    }
}

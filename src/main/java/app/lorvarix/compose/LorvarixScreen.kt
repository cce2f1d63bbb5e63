package app.lorvarix.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import ru.briverio.paymentsrou.R

/**
 * The move-a-payment offer (PaymentChangeContent): the payment's date now and after the move, the fee and
 * when it is paid, the agreement as a link, and the button that takes the offer.
 */
@Composable
fun LorvarixScreen(
    oldPaymentDate: String,
    newPaymentDate: String,
    serviceCoast: String,
    payingDate: String,
    agreementTitle: String,
    agreementLink: String,
    onUriClick: (String) -> Unit,
    onButtonClick: () -> Unit,
) {
    Column(Modifier.padding(16.dp)) {
        Text(stringResource(R.string.lorvarix_payment_old_date, oldPaymentDate))
        Text(stringResource(R.string.lorvarix_payment_new_date, newPaymentDate))
        Text(stringResource(R.string.lorvarix_payment_fee, serviceCoast, payingDate))
        LinkedText(
            text = agreementTitle,
            parts = listOf(LorvarixUrlString(agreementTitle, agreementLink)),
            style = { _, _ -> SpanStyle(textDecoration = TextDecoration.Underline) },
            onClick = onUriClick,
        )
        Button(onClick = onButtonClick) {
            Text(stringResource(R.string.rou_reschedule_confirm))
        }
    }
}

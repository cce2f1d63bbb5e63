package ru.briverio.qr.presentation.paymentDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.briverio.qr.R

/** The QR payment's details (QrPaymentDetailsFragment): the merchant, the amount, pay and back. */
@Composable
internal fun QrPaymentDetailsScreen(
    state: State<QrPaymentDetailsViewModel.UiState>,
    onEvent: (QrPaymentDetailsViewModel.Event) -> Unit,
) {
    val uiState = state.value
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(uiState.merchantName)
        Text(uiState.amount)
        if (uiState.isLoading) {
            CircularProgressIndicator()
        } else {
            Button(onClick = { onEvent(QrPaymentDetailsViewModel.Event.ProcessPayment) }) {
                Text(stringResource(R.string.qr_pay))
            }
        }
        TextButton(onClick = { onEvent(QrPaymentDetailsViewModel.Event.Back) }) {
            Text(stringResource(R.string.qr_back))
        }
    }
}

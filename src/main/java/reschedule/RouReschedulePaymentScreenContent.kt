package reschedule

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.navigation7.NavigationCommand
import locals.LocalLanguage
import ru.briverio.core.utils.formatDateLong
import ru.briverio.core.utils.formatPriceWithCurrency
import ru.briverio.paymentsrou.R
import ru.briverio.paymentsrou.presentation.reschedule.RouReschedulePaymentFragment

/**
 * The RO move-a-payment page (called by RouReschedulePaymentContent): the offer's dates, fee and agreement from the
 * view model's state; the agreement opens its document, the button goes on to the confirmation, back leaves.
 */
class RouReschedulePaymentScreenContent(private val fragment: RouReschedulePaymentFragment) {

    @Composable
    fun invoke() {
        val model = fragment.model
        val state by model.uiState.collectAsState()
        Column {
            TextButton(onClick = { model.onEvent(NavigationCommand.Back) }) {
                Text(stringResource(R.string.rou_reschedule_back))
            }
            if (state.isLoading) {
                CircularProgressIndicator()
            } else {
                Text(state.oldPaymentDate.formatDateLong())
                Text(state.newPaymentDate.formatDateLong())
                Text(state.serviceCoast.formatPriceWithCurrency(LocalContext.current, LocalLanguage.current))
                TextButton(onClick = { model.onEvent(NavigationCommand.OnUrlClick(state.additionalAgreementUrl, model.sessionId)) }) {
                    Text(state.agreementTitle)
                }
                Button(onClick = { model.onEvent(NavigationCommand.Close) }) {
                    Text(stringResource(R.string.rou_reschedule_confirm))
                }
            }
        }
    }
}

/*
 * Sends the added information only when the option is both enabled and selected. A failed request
 * is logged and surfaced as a toast through the message flow, and success does nothing.
 */
package app.payment.web

import com.effective.payments.presentation.PaymentViewModel
import app.payments.UiMessage
import core.result.Either
import timber.log.Timber

suspend fun PaymentViewModel.sendAddingInformation() {
    if (isSelectedEnabled && isSelected) {
        // isSelectedEnabled is always true at this point, so true is what gets passed on.
        when (val result = paymentInteractor.getNotifications(isSelectedEnabled)) {
            is Either.Success<*> -> Unit
            is Either.Failure<*> -> {
                val message = stringResolver.getFormattedString(
                    ru.briverio.core.R.string.error_message_template,
                    result.error.toString()
                )
                Timber.d(message)
                messageFlow.emit(UiMessage.Toast(message))
            }
        }
    }
}

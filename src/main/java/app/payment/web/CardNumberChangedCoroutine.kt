/*
 * Suspends while it emits the typed card number into cardNumberField.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel

object CardNumberChangedCoroutine {
    suspend fun invoke(target: B2pViewModel, value: String) {
        target.cardNumberField.emit(value)
    }
}

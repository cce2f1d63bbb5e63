/*
 * Suspends while it emits the save-card checkbox value into saveCardChecked.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel

object CardSaveChangedCoroutine {
    suspend fun invoke(target: B2pViewModel, value: Boolean) {
        target.saveCardChecked.emit(value)
    }
}

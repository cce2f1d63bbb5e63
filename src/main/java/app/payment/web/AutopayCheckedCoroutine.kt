/*
 * Suspends while it emits the checked flag into the view model's cardSaveAllowed.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel

object AutopayCheckedCoroutine {
    suspend fun invoke(target: B2pViewModel, checked: Boolean) {
        target.cardSaveAllowed.emit(checked)
    }
}

/*
 * Suspends while it emits the expiry month/year string into monthYearField.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel

object MonthYearChangedCoroutine {
    suspend fun invoke(target: B2pViewModel, value: String) {
        target.monthYearField.emit(value)
    }
}

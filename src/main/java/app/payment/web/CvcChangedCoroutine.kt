/*
 * Suspends while it emits the entered CVC string into cvcField.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel

object CvcChangedCoroutine {
    suspend fun invoke(target: B2pViewModel, value: String) {
        target.cvcField.emit(value)
    }
}

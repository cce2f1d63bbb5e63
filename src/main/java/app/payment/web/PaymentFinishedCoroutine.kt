/*
 * Picks the payment type for a finished payment, hides the loading view, then navigates to the
 * payment status screen with the payment id and a fixed "best2pay" provider.
 */
package app.payment.web

import com.effective.payments.presentation.B2pViewModel
import com.effective.payments.presentation.PaymentStatusParams
import com.effective.payments.presentation.PaymentType
import app.navigation.NavigationCommand

object PaymentFinishedCoroutine {
    suspend fun invoke(
        target: B2pViewModel,
        peldeRix: Boolean,
        onSuccess: LoadingViewHider,
        paymentId: String
    ) {
        // Stretch takes precedence: when stretchEnabled is set, peldeRix is ignored.
        val paymentType = when {
            // Example: stretchEnabled false with peldeRix true gives EARLY_REPAYMENT, and both
            // false gives PAYMENT.
            target.stretchEnabled -> PaymentType.STRETCH
            peldeRix -> PaymentType.EARLY_REPAYMENT
            else -> PaymentType.PAYMENT
        }
        // Hides the loading view before navigation starts.
        onSuccess.invoke()
        target.navigator.navigate(
            NavigationCommand.To(
                B2pPaymentToPaymentStatusDirections(
                    PaymentStatusParams(paymentId, paymentType, provider = "best2pay")
                )
            )
        )
    }
}

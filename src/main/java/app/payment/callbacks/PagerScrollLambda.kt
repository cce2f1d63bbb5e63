package app.payment.callbacks

import app.billing.PaymentSummary
import ru.briverio.paymentspol.presentation.PaymentPolFragment

/**
 * Dialog callback from PayClickListener when the amount is more than is due: the amount field takes
 * the focus again, for the user to change the amount.
 */
internal class PagerScrollLambda(
    @Suppress("UNUSED_PARAMETER") model: PaymentSummary,
    private val fragment: PaymentPolFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.amountInput.focusInput()
        fragment.binding.amountInput.requestFocus()
    }
}

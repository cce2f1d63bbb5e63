/*
 * When invoked, puts the summary's interest value, as text, into the fragment's amount input
 * field.
 */
package app.payment.callbacks

import app.billing.PaymentSummary
import ru.briverio.paymentspol.presentation.PaymentPolFragment

internal class AmountTextUpdater(
    private val model: PaymentSummary,
    private val fragment: PaymentPolFragment,
) : Function0<Unit> {
    override fun invoke() {
        fragment.binding.amountInput.setText(model.interest.toString())
    }
}

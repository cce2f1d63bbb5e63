/*
 * Handles a tap on the pay button by checking the typed amount against the summary's interest,
 * then either showing an alert or navigating to the web payment screen. The checks run in order:
 * interest must be present, then the non-BNPL or BNPL comparison, then the text must parse as a
 * double. Each failed check returns early.
 */
package app.payment.callbacks

import android.view.View
import app.billing.PaymentSummary
import app.navigation.NavigationCommand
import java.math.BigDecimal
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.showToast
import ru.briverio.paymentspol.R
import ru.briverio.paymentspol.presentation.PaymentPolFragment

internal class PayClickListener(
    private val model: PaymentSummary,
    private val fragment: PaymentPolFragment,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // With no interest value the tap does nothing at all.
        val minSum = model.interest ?: return
        val error = R.string.payment_pos_resume_payment_amount_error
        val pp1 = fragment.navArgs.paymentParameters
        // Only non-BNPL payments get this check, and its alert's callback is PagerScrollLambda.
        // With no payment parameters, neither this check nor the BNPL one runs.
        if (pp1 != null && !pp1.isBnpl) {
            // compareTo ignores scale, so "100" and "100.00" compare equal. toBigDecimalOrNull
            // returns null on empty or non-numeric text, which skips this check.
            if (fragment.binding.amountInput.getText().toBigDecimalOrNull()?.let { minSum.compareTo(it) < 0 } == true) {
                // Reached when interest is below the typed amount. For example, interest 500 and
                // input "600" give compareTo -1.
                fragment.showAlertDialogFragment(
                    fragment.requireContext().getString(R.string.payment_pos_resume_payment_title),
                    fragment.requireContext().getString(R.string.payment_pos_resume_payment_amount_error_min), error, null,
                    PagerScrollLambda(model, fragment))
                return
            }
        }
        val pp2 = fragment.navArgs.paymentParameters
        // The BNPL alert puts minSum into its message, and its callback puts the interest value
        // back into the input.
        if (pp2 != null && pp2.isBnpl) {
            if (fragment.binding.amountInput.getText().toBigDecimalOrNull()?.let { minSum.compareTo(it) < 0 } == true) {
                fragment.showAlertDialogFragment(
                    fragment.requireContext().getString(R.string.payment_pos_resume_payment_title),
                    fragment.requireContext().getString(R.string.payment_pos_resume_payment_amount_error_bnpl, minSum), error, null,
                    AmountTextUpdater(model, fragment))
                return
            }
        }
        // Empty or non-numeric text skipped both comparisons above and ends here with an error
        // toast.
        val amount = fragment.binding.amountInput.getText().toDoubleOrNull()
        if (amount == null) {
            fragment.requireContext().showToast(fragment.getString(R.string.payment_card_error))
            return
        }
        // BigDecimal.valueOf goes through the double's string form, so 600.5 stays 600.5.
        // loan_guid is null when there are no payment parameters.
        fragment.viewModel.navigator.navigate(NavigationCommand.To(ActionPaymentPolFragmentToPaymentPolWebViewFragment(
            BigDecimal.valueOf(amount), fragment.navArgs.paymentParameters?.loan_guid)))
    }
}

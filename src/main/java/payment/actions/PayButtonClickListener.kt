/*
 * Checks the amount typed on TelvaVexFragment, then routes the payment by the selected pay
 * service. The amount must parse and be positive. For non-BNPL payments it must not exceed the
 * monthly payment, and for BNPL it must not exceed the full amount. If a check fails, an alert
 * dialog is shown and nothing is submitted. The name of the service at fragment.selectedIndex then
 * picks one of three paths: open the web view dialog, confirm through a message dialog before
 * submitting, or submit at once.
 */
package payment.actions

import android.view.View
import app.navigation.NavigationCommand
import app.payment.ui.PaymentDetailsUi
import java.math.BigDecimal
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.core.utils.showMessageDialog
import ru.briverio.core.utils.showToast
import ru.briverio.paymentsrou.R
import ru.briverio.paymentsrou.presentation.TelvaVexFragment
import ru.briverio.paymentsrou.presentation.TelvaVexFragment.Companion.isPaymentReady
import org.threeten.bp.LocalDate

public class PayButtonClickListener(
  internal val fragment: TelvaVexFragment,
  private val payment: PaymentDetailsUi,
) : View.OnClickListener {

  override fun onClick(v: View) {
    val binding = fragment.binding
    val amount: BigDecimal? = binding.amountInput.getText().toBigDecimalOrNull()

    // A null amount means the text could not be read as a number. Both that case and zero or
    // negative amounts stop here with a toast.
    if (amount == null || amount <= BigDecimal.ZERO) {
      fragment.requireContext().showToast(fragment.getString(R.string.payments_alert_sum_less_then_zero))
      return
    }

    // Without a monthly payment the click ends silently, with no message shown.
    val monthlyPayment = payment.monthlyPayment ?: return
    val fullAmount = payment.fullAmount

    // The check "isBnpl == false" fails when paymentParameters or isBnpl is null, so this cap
    // applies only to payments explicitly marked non-BNPL. For example, a monthly payment of 5000
    // and an amount of 6000 show the dialog.
    if (monthlyPayment < amount && fragment.args.paymentParameters?.isBnpl == false) {
      fragment.showAlertDialogFragment(
        title = fragment.getString(R.string.payment_min_payment_dialog_title),
        message = fragment.getString(R.string.payment_min_payment_dialog_message),
        positiveButtonText = R.string.details_understandable,
        actionOnPositive = { trackTelvaVexEvent(TrackEvent.PaymentMinPaymentDialogContinueButtonClick(binding.toolbar.title?.toString(), payment.operationDetails)) }
      )
      return
    }
    // Для пэй бай парта
    if (fullAmount != null && fragment.args.paymentParameters?.isBnpl == true && fullAmount < amount) {
      fragment.showAlertDialogFragment(
        title = fragment.getString(R.string.payment_min_payment_dialog_title),
        message = fragment.getString(R.string.payment_min_full_amount_dialog_message, fullAmount),
        positiveButtonText = R.string.details_understandable,
        actionOnPositive = { trackTelvaVexEvent(TrackEvent.PaymentBnplDisallowDialogContinuePayButton(binding.toolbar.title?.toString(), payment.operationDetails)) }
      )
      return
    }

    // When payServices is null, the name is null and the else branch submits directly.
    when (payment.payServices?.get(fragment.selectedIndex)?.name) {
      "PayU wire" -> {
        // Opens the payment web view dialog
        fragment.viewModel.navigator.navigate(
          NavigationCommand.To(
            ActionTelvaVexFragmentToTelvaVexWebViewDialog(
              amount = amount,
              checkedRadioButtonId = fragment.selectedIndex,
              loanGuid = fragment.args.paymentParameters?.loan_guid,
            )
          )
        )
      }

      "PayU self pay" -> {
        fragment.showMessageDialog(
          title = fragment.getString(R.string.warning),
          message = fragment.getString(R.string.dialog_message_pay_for_yourself_description),
          buttonText = fragment.getString(R.string.continue_action),
          action = {
            // Submits only after the user confirms; closing the dialog otherwise drops the payment.
            fragment.viewModel.submitPayment(
              amount,
              fragment.selectedIndex,
              fragment.args.paymentParameters?.loan_guid,
              fragment.viewModel.state.isPaymentReady,
              fragment.args.paymentParameters?.date ?: LocalDate.now()
            )
          }
        )
      }

      else -> {
        // The payment date falls back to today when there are no payment parameters or they carry
        // no date.
        fragment.viewModel.submitPayment(
          amount,
          fragment.selectedIndex,
          fragment.args.paymentParameters?.loan_guid,
          fragment.viewModel.state.isPaymentReady,
          fragment.args.paymentParameters?.date ?: LocalDate.now()
        )
      }
    }
  }
}

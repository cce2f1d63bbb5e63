/*
 * Submits the payment from the web view dialog with the amount, the selected service index and
 * loanGuid from its arguments. It always passes isPaymentReady as false and today's date.
 */
package payment.actions

import android.view.View
import ru.briverio.paymentsrou.presentation.PaymentWebViewDialogFragment

public class WebViewPayClickListener(
  private val fragment: PaymentWebViewDialogFragment
) : View.OnClickListener {

  override fun onClick(v: View?) {
    with(fragment) {
      viewModel.submitPayment(
        args.amount,
        args.checkedRadioButtonId,
        args.loanGuid,
        false,
        org.threeten.bp.LocalDate.now()
      )
    }
  }
}

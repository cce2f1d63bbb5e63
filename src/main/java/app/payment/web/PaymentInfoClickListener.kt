/*
 * Opens a message dialog with the payment info title and description strings whenever the bound
 * view is clicked; the clicked view is not used.
 */
package app.payment.web

import android.view.View
import com.effective.payments.R
import com.effective.payments.presentation.B2pPaymentFragment
import app.ui.dialog.MessageDialog

internal class PaymentInfoClickListener(private val fragment: B2pPaymentFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        MessageDialog(
            fragment.requireContext(),
            R.string.webpayment_dialog_payment_info_title,
            R.string.webpayment_dialog_payment_info_description
        ).show()
    }

}

/*
 * Each click shows a MessageDialog built from the fragment's context and two string resource ids.
 */
package app.payment.web

import android.view.View
import app.ui.dialog.MessageDialog
import com.effective.payments.presentation.B2pPaymentFragment

internal class B2pInfoClickListener(private val fragment: B2pPaymentFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        MessageDialog(
            fragment.requireContext(),
            2132017318,
            2132017317
        ).show()
    }
}

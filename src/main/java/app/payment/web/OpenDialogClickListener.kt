package app.payment.web

import android.view.View
import app.dialog.additionalinfo.ProtectDialog
import com.effective.payments.presentation.PaymentFragment

/**
 * Opens [ProtectDialog] through the fragment's parent fragment manager when the view is clicked.
 */
internal class OpenDialogClickListener(private val fragment: PaymentFragment) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // The dialog goes on the parent's fragment manager with no tag, so it cannot be found by
        // tag later.
        ProtectDialog().show(fragment.parentFragmentManager, null)
    }
}

package app.qr.ui

import androidx.fragment.app.Fragment

/**
 * The button actions of the message dialogs of several screens in one class; the id picks the action.
 * Id 1 is the dashboard's info dialog (PaymentStatusClickListener), whose button only closes it: the
 * dialog dismisses itself after the action.
 */
class DialogActionHandler(
    private val fragment: Fragment,
    private val id: Int
) : () -> Unit {
    override fun invoke() = Unit
}

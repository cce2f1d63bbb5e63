package ui.binding

import Ui.BaseEmailRecoveryFragment

/**
 * Text watchers merged in one class, chosen by kind; target must be the type its kind casts to.
 * Kind 1, the one a file constructs, is the e-mail recovery form's repeat field: its error is
 * cleared, then the view model takes the text.
 */
class ErrorClearingLambda(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val fragment = target as BaseEmailRecoveryFragment
                fragment.binding.signInNoAccessToPhoneReEmailTextInputLayout.error = null
                fragment.getViewModel().onReEmailChanged(p1 as String, true)
            }
        }
    }
}

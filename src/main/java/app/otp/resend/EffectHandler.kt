package app.otp.resend

import app.navigation.NavigationCommand
import Ui.BaseEmailRecoveryFragment

/**
 * Callbacks merged in one class, chosen by kind; target must be the type its kind casts to. Kind 1,
 * the one a file constructs, is the e-mail recovery form's back press.
 */
class EffectHandler(private val kind: Int, private val target: Any) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val fragment = target as BaseEmailRecoveryFragment
                fragment.getViewModel().navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}

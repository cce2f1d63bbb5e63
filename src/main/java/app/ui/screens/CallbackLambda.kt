/*
 * Dispatches one invoke by kind. With kind 0, target is a string callback and args is forwarded to
 * it as a String. With any other kind, target is the passport recovery fragment, and a
 * leave-confirmation alert is shown whose neutral action is a PassportRecoveryLoginAction. A
 * target or args that doesn't match the kind throws ClassCastException.
 */
package app.ui.screens

import androidx.activity.OnBackPressedCallback
import app.recovery.di.PassportRecoveryLoginAction
import ru.briverio.core.utils.showAlertDialogFragment
import ru.briverio.login.R
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationPassportRecoveryFragment

class CallbackLambda(private val kind: Int, private val target: Any) : Function1<Any, Unit> {
    override fun invoke(args: Any) {
        when (kind) {
            0 -> (target as Function1<String, Unit>).invoke(args as String)
            else -> {
                val self = target as RegistrationPassportRecoveryFragment
                args as OnBackPressedCallback

                showAlertDialogFragment(
                    fragment = self,
                    title = self.getString(R.string.leave),
                    message = self.getString(R.string.passport_not_filled),
                    neutralAction = PassportRecoveryLoginAction(fragment = self)
                )
            }
        }
    }
}

/*
 * No-argument action chosen by `kind`. Kind 0 returns the ChangePinCodeViewModel from a
 * ViewModelProvider scoped to the ChangePinCodeFragment. Kind 1 runs the holder's callback. Any
 * other kind applies inset padding to the app bar and root of an email-confirmation screen. Only
 * kind 0 returns something other than Unit.
 */
package app.changepin

import androidx.lifecycle.ViewModelProvider
import app.ui.lambdas.LambdaHolder
import Ui.BaseEmailConfirmationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeFragment
import ru.briverio.profile.settings.changepincode.presentation.ChangePinCodeViewModel

class ViewModelFactoryAction(
    val kind: Int,
    val receiver: Any
) :
    () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> run {
                val fragment = this.receiver as ChangePinCodeFragment
                // The provider is scoped to the fragment, so repeated calls return the same view
                // model while the fragment's store lives.
                ViewModelProvider(fragment, fragment.viewModelFactory)[ChangePinCodeViewModel::class.java]
            }

            1 -> {
                (this.receiver as LambdaHolder).callback.onCallback()
                Unit
            }

            else -> {
                val fragment = this.receiver as BaseEmailConfirmationFragment
                fragment.binding.recoveryEmailConfirmationAppBarLayout.applyWindowInsetPadding(1)
                fragment.binding.recoveryEmailRoot.applyWindowInsetPadding(2)
                Unit
            }
        }
    }
}

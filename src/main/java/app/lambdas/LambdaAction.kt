/*
 * Runs one of three fragment actions chosen by kind: 0 returns the card transfer fragment's view
 * model factory, 1 returns a string resource from the recovery fragment, and any other value
 * applies window insets to the email verification screen's app bar and root.
 */
package app.lambdas

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsets
import ru.briverio.login.presentation.recovery.simple.SimpleRecoveryFragment
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationEmailVerificationFragment
import ru.briverio.service.transferMoney.presentation.old.OldTransferMoneyCardFragment

internal class LambdaAction(private val target: BaseNavigationFragment, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            // Each branch casts target, so a kind that does not match the fragment type throws
            // ClassCastException.
            0 -> return (target as OldTransferMoneyCardFragment).viewModelFactory
            1 -> return (target as SimpleRecoveryFragment).getString(2132017253)
            else -> {
                val frag = target as EuropeRegistrationEmailVerificationFragment
                val appBar = frag.binding.registrationEmailConfirmationAppBarLayout
                appBar.applyWindowInsets(1)
                val root = frag.binding.root
                root.applyWindowInsets(2)
                return Unit
            }
        }
    }
}

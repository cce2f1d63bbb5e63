/*
 * Runs one of two no-argument actions on a fragment, chosen by kind: 0 reads a string resource,
 * and any other value applies window inset padding to the root view.
 */
package app.recovery.di

import payphone.presentation.BaseFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.recovery.RegistrationEmailRecoveryFragment

internal class RecoveryFragmentAction(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        // Kind 0 needs the target to be the email recovery fragment, and other kinds need a
        // BaseFragment; otherwise the cast throws.
        0 -> (target as RegistrationEmailRecoveryFragment).getString(2132017253)
        else -> {
            (target as BaseFragment<*>).binding.root.applyWindowInsetPadding(2)
            Unit
        }
    }
}

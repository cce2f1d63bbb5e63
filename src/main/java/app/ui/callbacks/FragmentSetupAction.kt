/*
 * A zero-argument action whose branch picks a fragment setup step. Branch 0 returns the fragment's
 * view model factory. Branch 1, and any other value, apply window inset padding to an app bar and
 * a content view. Only branch 0 returns something other than Unit.
 */
package app.ui.callbacks

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.emailConfirmation.ValidateEmailFragment
import ru.briverio.service.creditRating.presentation.CreditRatingFragment
import Ui.BaseEmailRecoveryFragment

class FragmentSetupAction(
    val target: BaseNavigationFragment,
    val branch: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        when (branch) {
            0 -> {
                val fragment = target as ValidateEmailFragment
                // The factory is returned, not used, so the caller decides when view models are
                // built.
                return fragment.viewModelFactory
            }
            1 -> {
                val fragment = target as BaseEmailRecoveryFragment
                // The app bar and the content view get different arguments, so each receives its
                // own inset handling.
                fragment.binding.signInV2AppBarLayout.applyWindowInsetPadding(1)
                fragment.binding.signInNoAccessRoot.applyWindowInsetPadding(2)
                return Unit
            }
            else -> {
                val fragment = target as CreditRatingFragment
                fragment.binding.creditRatingAppBarLayout.applyWindowInsetPadding(1)
                fragment.binding.creditRatingContainer.applyWindowInsetPadding(2)
                return Unit
            }
        }
    }
}

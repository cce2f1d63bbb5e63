/*
 * Computes an on-demand value for one of several fragments, chosen by caseIndex, with target cast
 * to the fragment type that case expects. PelsaRelFragment gets window inset handling,
 * RecoveryQuizFragment and NotificationsFragment get their view models, and ServicesFragment
 * navigates to the login activity. Side-effect cases return Unit and view model cases return the
 * instance, so the index decides what the result holds.
 */
package app.pelsarel

import androidx.lifecycle.ViewModelProvider
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.dashboard.presentation.NotificationsViewModel
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizViewModel
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.shops.presentation.pelsaRel.PelsaRelFragment
import app.navigation.Destination
import app.navigation.NavigationCommand

class MultiCaseFunction0(
    private val caseIndex: Int,
    private val target: BaseNavigationFragment,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (caseIndex) {
            0 -> {
                (target as PelsaRelFragment).run {
                    // The toolbar takes a top inset as margin and the container a bottom inset as
                    // padding.
                    binding.pelsaRelToolbar.applyWindowInsetMargins(top = true)
                    binding.pelsaRelContainerConstraintLayout.applyWindowInsetPadding(bottom = true)
                }
                Unit
            }

            // A ViewModelProvider scoped to the fragment hands back the same instance on repeated
            // calls while the fragment's view model store lives.
            1 -> {
                (target as RecoveryQuizFragment).run { ViewModelProvider(this, viewModelFactory)[RecoveryQuizViewModel::class.java] }
            }

            2 -> {
                (target as ServicesFragment).run { viewModel.navigator.navigate(NavigationCommand.ToActivity(Destination.LOGIN_ACTIVITY)) }
                Unit
            }

            else -> {
                (target as NotificationsFragment).run { ViewModelProvider(this, viewModelFactory)[NotificationsViewModel::class.java] }
            }
        }
    }
}

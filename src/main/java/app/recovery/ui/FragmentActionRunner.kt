/*
 * Called as a no-argument function, it applies window insets through the core helpers: padding on
 * the quiz app bar, padding plus a terms-text margin on the virtual card screen, or margins on the
 * notifications toolbar and list.
 */
package app.recovery.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.login.presentation.recovery.quiz.RecoveryQuizFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment

// kind selects which fragment's views get the window insets applied
class FragmentActionRunner(val fragment: BaseNavigationFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The cast is not checked against kind, so a different fragment type throws
                // ClassCastException here.
                val quizFragment = fragment as RecoveryQuizFragment
                quizFragment.binding.quizRecoveryAppBarLayout.applyWindowInsetPadding(1)
            }
            1 -> {
                val cardFragment = fragment as CreateVirtualCardInfoFragment
                cardFragment.binding.virtualCardCreateRoot.applyWindowInsetPadding(1)
                cardFragment.binding.createVirtualCardTermsOfUseMaterialTextView.applyWindowInsetMargins(2)
            }
            else -> {
                // Any kind other than 0 or 1 reaches this branch.
                val notificationsFragment = fragment as NotificationsFragment
                notificationsFragment.binding.notificationsMaterialToolbar.applyWindowInsetMargins(1)
                notificationsFragment.binding.notificationsRecyclerView.applyWindowInsetMargins(2)
            }
        }
    }
}

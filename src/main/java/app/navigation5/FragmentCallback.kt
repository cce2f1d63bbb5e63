/*
 * When invoked with no arguments, runs one of two fixed UI actions chosen by classId: 0 pads the
 * pay-phone screen's app bar and root for window insets, and any other value sends a back command.
 */
package app.navigation5

import app.navigation.NavigationCommand
import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.presentation.NotificationsFragment
import ru.briverio.service.phone.presentation.PayPhoneFragment

// Shared callback for several fragments, selected by classId
class FragmentCallback(
    private val fragment: AnalyticsOpenFragment,
    private val classId: Int
) : () -> Unit {

    override fun invoke() {
        when (classId) {
            0 -> {
                val payPhoneFragment = fragment as PayPhoneFragment
                val appBar = payPhoneFragment.binding.payHomeAppBarLayout
                appBar.applyWindowInsetPadding(1)
                val root = payPhoneFragment.binding.payHomeRoot
                root.applyWindowInsetPadding(2)
            }

            else -> {
                val notificationsFragment = fragment as NotificationsFragment
                notificationsFragment.viewModel.navigator.navigate(NavigationCommand.Back)
            }
        }
    }
}

/*
 * Runs one of two screen actions chosen by type. Type 0 applies window insets to the error
 * screen's layout and button. Any other value sends a success screen to the dashboard deep link,
 * or does nothing when that screen's navigator is null.
 */
package app.virtualcard.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.qr.presentation.success.SuccessFragment
import ru.briverio.service.virtualCard.presentation.VirtualCardErrorFragment
import app.navigation.DeepLinkTarget
import app.navigation.NavigationCommand

class VirtualCardErrorFunction0(val target: BaseNavigationFragment, val type: Int): Function0<Unit> {
    override fun invoke() {
        // type selects which of the merged callbacks runs
        when (type) {
            // The cast throws ClassCastException if target is not a VirtualCardErrorFragment.
            0 -> (target as VirtualCardErrorFragment).apply {
                binding.virtualcardErrorConstraintLayout.applyWindowInsetPadding(1)
                binding.createVirtualCardErrorMaterialButton.applyWindowInsetMargins(2)
            }
            else -> (target as SuccessFragment).navigator?.navigate(NavigationCommand.DeepLink(DeepLinkTarget.Dashboard()))
        }
    }
}

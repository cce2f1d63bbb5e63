/*
 * Applies window inset padding by kind. Kind 0 pads the GiftCardFragment toolbar with 1 and its
 * pager with 2, and any other kind pads the CreateVirtualCardProgressFragment toolbar with 519.
 */
package app.giftcard.nav

import ru.briverio.core.common.AnalyticsOpenFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardProgressFragment

class ToolbarInsetsAction(val target: AnalyticsOpenFragment, val kind: Int) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> {
            with((target as GiftCardFragment).binding) {
                toolbar.applyWindowInsetPadding(1)
                giftViewPager.applyWindowInsetPadding(2)
            }
        }
        else -> (target as CreateVirtualCardProgressFragment).run { binding.toolbar.applyWindowInsetPadding(519) }
    }
}

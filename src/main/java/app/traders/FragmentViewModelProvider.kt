/*
 * Runs one of three fragment actions chosen by the integer kind. Kind 0 applies window-inset
 * padding to the traders list app bar. Kind 1 returns the virtual card address fragment's view
 * model factory. Any other kind gets a PromoViewModel scoped to a promo trader bottom sheet.
 */
package app.traders

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.promo.PromoViewModel
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressFragment
import ru.briverio.shops.presentation.promo.PromoTraderInfoBottomSheetFragment

class FragmentViewModelProvider(
    val kind: Int,
    val fragment: Fragment,
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                (fragment as TradersListFragment)
                    .binding
                    .traderListAppBarLayout
                    .applyWindowInsetPadding(1)
                Unit
            }

            1 -> (fragment as CreateVirtualCardGetAddressFragment).viewModelFactory

            else -> {
                val promoFragment = fragment as PromoTraderInfoBottomSheetFragment
                // The provider is scoped to the bottom sheet itself, so repeated calls return the
                // same PromoViewModel for as long as that fragment's view model store lives.
                ViewModelProvider(promoFragment, promoFragment.viewModelFactory)
                    .get(PromoViewModel::class.java)
            }
        }
    }
}

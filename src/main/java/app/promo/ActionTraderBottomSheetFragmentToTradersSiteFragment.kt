/*
 * Navigation action from the trader bottom sheet to the trader site screen. It carries a JSON
 * trader string and a coupon flag.
 */
package app.promo

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.shops.R

data class ActionTraderBottomSheetFragmentToTradersSiteFragment(
    val traderUi: String,
    val isFromCoupon: Boolean = true
): NavDirections {

    override val actionId get() = R.id.action_traderBottomSheetFragment_to_tradersSiteFragment

    override val arguments get() =
        Bundle().apply {
            // These keys must match the argument names the destination reads. isFromCoupon is
            // always written and is true unless the caller overrides it.
            putString("traderUi", traderUi)
            putBoolean("isFromCoupon", isFromCoupon)
        }
}

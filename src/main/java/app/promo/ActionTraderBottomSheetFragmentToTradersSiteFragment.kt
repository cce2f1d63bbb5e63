package app.promo

import android.os.Bundle
import androidx.navigation.NavDirections

data class ActionTraderBottomSheetFragmentToTradersSiteFragment(
    val traderUi: String,
    val isFromCoupon: Boolean = true
): NavDirections {

    override fun getActionId() = R.id.action_traderBottomSheetFragment_to_tradersSiteFragment

    /**
     * These keys must match the destination's argument names; isFromCoupon is true unless set.
     */
    override fun getArguments() =
        Bundle().apply {
            putString("traderUi", traderUi)
            putBoolean("isFromCoupon", isFromCoupon)
        }
}

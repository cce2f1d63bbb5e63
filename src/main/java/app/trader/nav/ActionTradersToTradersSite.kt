/*
 * Navigation direction to the traders site screen, passing traderUi as a String with isFromCoupon
 * fixed to false.
 */
package app.trader.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.shops.R

class ActionTradersToTradersSite(

    val traderUi: String

) : NavDirections {

    override val actionId get() = R.id.action_traders_fragment_to_traders_site_fragment

    /**
     * Builds a fresh Bundle on each read, with the keys traderUi and isFromCoupon.
     */
    override val arguments: Bundle get() {

        val result = Bundle()

        result.putString("traderUi", traderUi)

        result.putBoolean("isFromCoupon", false)

        return result

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        // Only traderUi is compared, which is consistent with the hash because the flag never
        // varies.
        if (other == null || this::class != other::class) return false

        other as ActionTradersToTradersSite

        if (traderUi != other.traderUi) return false

        return true

    }

    override fun hashCode(): Int {

        // isFromCoupon is always false
        return traderUi.hashCode() * 31 + false.hashCode()

    }

    override fun toString(): String {

        return "ActionTradersFragmentToTradersSiteFragment(traderUi=$traderUi, isFromCoupon=false)"

    }
}

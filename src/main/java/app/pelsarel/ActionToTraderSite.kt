/*
 * Navigation directions to the trader site screen, carrying traderUi as a string argument plus an
 * isFromCoupon flag that is always false in equals, hashCode, toString and the bundle.
 */
package app.pelsarel

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.annotation.NonNull
import androidx.navigation.NavDirections
import ru.briverio.shops.R

class ActionToTraderSite(val traderUi: String) : NavDirections {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact runtime class comparison, so an instance of a subclass never equals this one.
        if (other?.javaClass != javaClass) return false

        other as ActionToTraderSite

        if (traderUi != other.traderUi) return false

        return true
    }
    override fun hashCode(): Int {
        var result = traderUi.hashCode()
        result = 31 * result + 1237 // isFromCoupon Boolean (false)
        return result
    }
    override fun toString(): String {
        return "ActionPelsaRelFragmentToTraderSite(traderUi=$traderUi, isFromCoupon=false)"
    }
    @get:NonNull
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putString("traderUi", this.traderUi)
        result.putBoolean("isFromCoupon", false)
        return result
    }
    @get:IdRes
    override val actionId: Int get() = R.id.action_pelsaRelFragment_to_traderSite2
}

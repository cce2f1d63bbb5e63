/*
 * Navigation direction carrying a trader id, with isFromDeeplink fixed to false in the arguments
 * Bundle.
 */
package app.trader.nav

import android.os.Bundle
import androidx.navigation.NavDirections
import ru.briverio.shops.R

class ActionTradersToPelsaRel(

    val traderId: String

) : NavDirections {

    override val actionId get() = R.id.action_traders_fragment_to_pelsaRelFragment

    /**
     * Built anew on each read, under the keys traderId and isFromDeeplink.
     */
    override val arguments: Bundle get() {

        val result = Bundle()

        result.putString("traderId", traderId)

        result.putBoolean("isFromDeeplink", false)

        return result

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        // Uses exact class comparison, and only traderId decides equality, which matches the hash
        // that adds a constant for the fixed flag.
        if (other == null || this::class != other::class) return false

        other as ActionTradersToPelsaRel

        if (traderId != other.traderId) return false

        return true

    }

    override fun hashCode(): Int {

        // isFromDeeplink is always false
        return traderId.hashCode() * 31 + false.hashCode()

    }

    override fun toString(): String {

        return "ActionTradersFragmentToPelsaRelFragment(traderId=$traderId, isFromDeeplink=false)"

    }
}

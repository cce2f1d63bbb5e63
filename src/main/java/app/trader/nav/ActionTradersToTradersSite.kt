package app.trader.nav

import android.os.Bundle
import w4.H_2

class ActionTradersToTradersSite(

    val traderUi: String

) : H_2 {

    override fun a() = R.id.action_traders_fragment_to_traders_site_fragment

    override fun b(): Bundle {

        val result = Bundle()

        result.putString("traderUi", traderUi)

        // Always false on this route, so it is left out of equals but still folded into hashCode
        // and toString.
        result.putBoolean("isFromCoupon", false)

        return result

    }

    override fun equals(other: Any?): Boolean {

        if (this === other) return true

        if (other == null || this::class != other::class) return false

        other as ActionTradersToTradersSite

        // traderUi is the only varying argument, so it alone decides equality.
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

package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import androidx.navigation.NavDirections

/**
 * These directions take the progress fragment's action to the card info screen and pass fromTrader
 * under the "fromTrader" key, defaulting to false.
 */
class CreateVirtualCardInfoAction(val fromTrader: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.ActionToNextScreen

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("fromTrader", this.fromTrader)
        return result
    }

    /**
     * Equality and hash depend only on fromTrader, so two instances with the same flag are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateVirtualCardInfoAction) return false
        if (this.fromTrader != other.fromTrader) return false
        return true
    }

    override fun hashCode(): Int {
        return fromTrader.hashCode()
    }

    override fun toString(): String {
        return "ActionCreateVirtualCardProgressFragmentToCreateVirtualCardInfoFragment(fromTrader=${this.fromTrader})"
    }
}

/*
 * Navigation action to the info destination that always passes fromTrader = false, in a new Bundle
 * on each read of arguments. It holds no state, so any two instances are equal and all of them
 * share one constant hash code.
 */
package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import androidx.navigation.NavDirections

class ActionVirtualCardErrorToInfo : NavDirections {

    override val actionId: Int get() = R.id.actionVirtualCardErrorToInfo

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("fromTrader", false)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionVirtualCardErrorToInfo) return false
        return true
    }

    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionVirtualCardErrorFragmentToCreateVirtualCardInfoFragment(fromTrader=false)"
    }
}

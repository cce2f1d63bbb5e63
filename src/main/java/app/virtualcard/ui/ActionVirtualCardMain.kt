/*
 * Navigation action to the virtual-card main destination. Each read of arguments returns a new
 * Bundle with isPendingActivationCardData = false. There is no field to compare, so any two
 * instances are equal and all of them share one constant hash code.
 */
package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import androidx.navigation.NavDirections

class ActionVirtualCardMain : NavDirections {

    override val actionId: Int get() = R.id.actionVirtualCardMain

    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isPendingActivationCardData", false)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionVirtualCardMain) return false
        return true
    }

    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionCreateVitualCardLoadingToVirtualCardMain(isPendingActivationCardData=false)"
    }
}

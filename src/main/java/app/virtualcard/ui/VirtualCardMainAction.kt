/*
 * Navigation directions to the main card fragment that carry isPendingActivationCardData, default
 * false, under the same key. Equality and hash compare only that flag, so two instances with the
 * same flag are equal and hash alike.
 */
package app.virtualcard.ui

import android.os.Bundle
import ru.briverio.virtualcard.R
import androidx.navigation.NavDirections

class VirtualCardMainAction(val isPendingActivationCardData: Boolean = false) : NavDirections {
    override val actionId: Int get() = R.id.action_createVirtualCardProgressFragment_to_virtualCardMainFragment

    /**
     * A new Bundle is built on every read, so callers cannot change a shared copy.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        result.putBoolean("isPendingActivationCardData", this.isPendingActivationCardData)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VirtualCardMainAction) return false
        if (this.isPendingActivationCardData != other.isPendingActivationCardData) return false
        return true
    }

    override fun hashCode(): Int {
        return isPendingActivationCardData.hashCode()
    }

    override fun toString(): String {
        return "ActionCreateVirtualCardProgressFragmentToVirtualCardMainFragment(isPendingActivationCardData=${this.isPendingActivationCardData})"
    }
}

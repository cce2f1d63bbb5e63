/*
 * Navigation action to the success screen carrying one isFromDeeplink flag, which alone decides
 * equality, hash and text form.
 */
package valmetro.navigation

import android.os.Bundle
import androidx.navigation.NavDirections

public class ActionToValmeTroSuccessFragment(
    public val isFromDeeplink: Boolean,
) : NavDirections {
    public override val actionId: Int = 2131361989

    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Stored under the key that ValmeTroSuccessFragmentArgs.fromBundle reads; renaming
            // either side makes the flag fall back to false.
            result.putBoolean("isFromDeeplink", this.isFromDeeplink)
            return result
        }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToValmeTroSuccessFragment) return false

        return isFromDeeplink == other.isFromDeeplink
    }

    public override fun hashCode(): Int {
        return isFromDeeplink.hashCode()
    }

    public override fun toString(): String {
        return "ActionValmeTroFragmentToValmeTroSuccessFragment(isFromDeeplink=$isFromDeeplink)"
    }
}

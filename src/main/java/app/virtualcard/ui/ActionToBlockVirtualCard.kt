/*
 * Navigation action that always carries a bundle with isUnblock set to false. The flags
 * constructor argument is ignored, so every instance behaves the same.
 */
package app.virtualcard.ui

import android.os.Bundle
import androidx.navigation.NavDirections

class ActionToBlockVirtualCard(@Suppress("UNUSED_PARAMETER") flags: Int) : NavDirections {

    override val actionId: Int = ru.briverio.virtualcard.R.id.ActionToBlockVirtualCard

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isUnblock", false)
            return result
        }

    /**
     * Any two instances compare equal, which matches the constant hash below.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToBlockVirtualCard) return false
        return true
    }

    // хэш значения isUnblock = false
    override fun hashCode(): Int = 1237

    override fun toString(): String =
        "CreateVirtualCardFragmentToBlockVirtualCardBottomSheetFragment(isUnblock=false)"
}

/*
 * Navigation directions for one fixed action id that always pass isFromService as false, in a new
 * Bundle built on each read of arguments.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavDirections

class PassportBottomSheetToDialogAction : NavDirections {

    override val actionId: Int
        get() = 2131362008

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromService", false)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PassportBottomSheetToDialogAction::class.java) return false

        return true
    }

    /**
     * All instances are equal, so one constant hash is returned.
     */
    override fun hashCode(): Int {
        return 1237
    }

    override fun toString(): String {
        return "ActionPassportBottomSheetFragmentToPassportDialogFragment(isFromService=false)"
    }
}

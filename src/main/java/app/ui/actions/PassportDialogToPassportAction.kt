/*
 * Navigation directions for one fixed action id that carry isFromService in a new Bundle built on
 * each read of arguments.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavDirections

class PassportDialogToPassportAction : NavDirections {

    /**
     * Always true, so every instance compares equal and shares one hash code.
     */
    val isFromService = true

    override val actionId: Int
        get() = 2131362009

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isFromService", this.isFromService)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PassportDialogToPassportAction::class.java) return false

        other as PassportDialogToPassportAction

        if (isFromService != other.isFromService) return false

        return true
    }

    override fun hashCode(): Int {
        return isFromService.hashCode()
    }

    override fun toString(): String {
        return "ActionPassportDialogFragmentToPassport(isFromService=$isFromService)"
    }
}

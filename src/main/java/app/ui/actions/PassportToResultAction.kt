/*
 * Navigation directions for one fixed action id that pass isSuccess and fromProfile in a new
 * Bundle on each read of arguments; equality compares both flags.
 */
package app.ui.actions

import android.os.Bundle
import androidx.navigation.NavDirections

class PassportToResultAction(
    val isSuccess: Boolean,
    val fromProfile: Boolean
) : NavDirections {

    override val actionId: Int
        get() = 2131362010

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putBoolean("isSuccess", this.isSuccess)
            result.putBoolean("fromProfile", this.fromProfile)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != PassportToResultAction::class.java) return false

        other as PassportToResultAction

        if (isSuccess != other.isSuccess) return false
        if (fromProfile != other.fromProfile) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines with a multiplier of 31: for example, isSuccess true and fromProfile false give
        // 31 * 1231 + 1237 = 39398.
        var result = isSuccess.hashCode()
        result = 31 * result + fromProfile.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionPassportToResultFragment(isSuccess=$isSuccess, fromProfile=$fromProfile)"
    }
}

/*
 * Navigation directions from loan history to shift details, carrying one shift id as a String
 * argument.
 */
package loanHistory

import ru.briverio.profile.R
import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionLoanHistoryToShiftDetails(
    val shiftId: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_loanHistory_to_shiftDetails

    override val arguments: Bundle
        get() {
            // A fresh Bundle is created each time arguments is read.
            val result = Bundle()

            // The key must match the argument name declared for the destination, or the id will
            // not arrive.
            result.putString("shiftId", this@ActionLoanHistoryToShiftDetails.shiftId)
            return result
        }

    /**
     * Equality and the hash use only shiftId, so instances with the same id compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLoanHistoryToShiftDetails) return false

        return this.shiftId == other.shiftId
    }

    override fun hashCode(): Int {
        return this.shiftId.hashCode()
    }

    override fun toString(): String {
        return "ActionLoanHistoryFragmentToShiftDetailsFragment(shiftId=${this.shiftId})"
    }
}

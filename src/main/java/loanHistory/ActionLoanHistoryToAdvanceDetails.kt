/*
 * Navigation directions from loan history to advance details, carrying one advance id as a String
 * argument.
 */
package loanHistory

import ru.briverio.profile.R
import android.os.Bundle
import androidx.navigation.NavDirections

internal class ActionLoanHistoryToAdvanceDetails(
    val advanceId: String
) : NavDirections {

    override val actionId: Int
        get() = R.id.action_loanHistory_to_advanceDetails

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read of arguments.
            val result = Bundle()

            // The key must match the argument name the destination reads, or the id will not
            // arrive.
            result.putString("advanceId", this@ActionLoanHistoryToAdvanceDetails.advanceId)
            return result
        }

    /**
     * Equality and the hash depend only on advanceId, so two instances with the same id are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionLoanHistoryToAdvanceDetails) return false

        return this.advanceId == other.advanceId
    }

    override fun hashCode(): Int {
        return this.advanceId.hashCode()
    }

    override fun toString(): String {
        return "ActionLoanHistoryFragmentToAdvanceDetailsFragment(advanceId=${this.advanceId})"
    }
}

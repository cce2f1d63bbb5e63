package app.advance

import android.os.Bundle
import androidx.navigation.NavArgs

/** The advance details screen's argument: the id of the loan it shows (set by ActionLoanHistoryToAdvanceDetails). */
data class AdvanceDetailsArgs(val advanceId: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AdvanceDetailsArgs {
            bundle.classLoader = AdvanceDetailsArgs::class.java.classLoader
            val advanceId = requireNotNull(bundle.getString("advanceId")) { "Required argument \"advanceId\" is missing" }
            return AdvanceDetailsArgs(advanceId)
        }
    }
}

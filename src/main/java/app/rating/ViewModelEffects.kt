package app.rating

import android.content.Intent
import app.common3.DisplayText

/** What the review screen's store asks its screen to do (ReviewFragment.handleEffect, written from it). */
sealed class ViewModelEffects {
    sealed class Effect : ViewModelEffects() {
        /** Finish the activity. */
        object Close : Effect()

        /** Show the rate dialog with the message; finishAfter: its OK button finishes the activity too. */
        data class ShowDialog(val reviewMessage: DisplayText, val finishAfter: Boolean) : Effect()

        /** Start the activity of the intent. */
        data class Launch(val pattern: Intent) : Effect()
    }
}

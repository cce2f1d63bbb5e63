package app.ui

import android.app.ActivityOptions
import android.app.PendingIntent
import androidx.annotation.RequiresApi

/** From API 34 a PendingIntent send needs the caller's opt-in to start the activity from the background. */
@RequiresApi(34)
object Api34PendingIntents {
    fun send(pendingIntent: PendingIntent) {
        val options = ActivityOptions.makeBasic()
            .setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
        pendingIntent.send(options.toBundle())
    }
}

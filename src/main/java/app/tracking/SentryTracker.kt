package app.tracking

import android.content.Context
import locale.WrongCountry

/**
 * Crash and error reporting.
 */
interface SentryTracker {
    fun initialize(context: Context)

    fun reportWrongCountry(event: WrongCountry)

    fun captureException(throwable: Throwable)
}

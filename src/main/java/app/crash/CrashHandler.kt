/*
 * Installs itself as the process-wide handler for uncaught exceptions, reports each one to Sentry,
 * then passes it on to whatever default handler was installed before init ran.
 */
package app.crash

import io.sentry.Sentry
import timber.log.Timber

class CrashHandler : Thread.UncaughtExceptionHandler, Initializer {

    var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun init() {
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Nothing is reported unless init has saved an earlier handler.
        if (previousHandler == null) return
        Sentry.captureException(e)
        try {
            previousHandler?.uncaughtException(t, e)
        } catch (ex: Exception) {
            Timber.tag("CrashHandler")
            Timber.d("exception cannot be handled")
        }
    }
}

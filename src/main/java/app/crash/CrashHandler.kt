package app.crash

import io.sentry.x1_2

class CrashHandler : Thread.UncaughtExceptionHandler, Initializer {

    var previousHandler: Thread.UncaughtExceptionHandler? = null

    override fun init() {
        // Read the current default before replacing it so uncaught exceptions can still be
        // forwarded.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Without a previous handler nothing is reported or forwarded.
        if (previousHandler == null) return
        x1_2.b().x(e)
        // Exceptions from the previous handler are logged here, not rethrown.
        try {
            previousHandler?.uncaughtException(t, e)
        } catch (ex: Exception) {
            val logger = Zo.a_2.a
            logger.l("CrashHandler")
            logger.b("exception cannot be handled")
        }
    }
}

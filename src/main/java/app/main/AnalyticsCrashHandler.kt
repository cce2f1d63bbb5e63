package app.main

import analytics.MetricEvent
import ru.briverio.common.App

/**
 * Reports an uncaught exception as a metric, then hands it to the handler that was set before.
 */
class AnalyticsCrashHandler(private val app: App) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.currentThread().uncaughtExceptionHandler

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        runCatching {
            app.analyticsTracker.trackMetric(
                MetricEvent.MetricMapEvent("app_crash", mapOf("error" to throwable.toString()))
            )
        }
        previous?.uncaughtException(thread, throwable)
    }
}

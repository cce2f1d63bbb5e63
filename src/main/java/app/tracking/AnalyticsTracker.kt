package app.tracking

import analytics.MetricEvent
import ru.briverio.common.App

/**
 * One analytics SDK behind the app's tracker: set up with the application, then fed metric events.
 */
interface AnalyticsTracker {
    fun init(application: App)

    fun track(event: MetricEvent)
}

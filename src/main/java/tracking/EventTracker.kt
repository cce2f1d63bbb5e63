package tracking

import analytics.AnalyticsEvent
import ru.briverio.common.App

interface EventTracker {
    fun initialize(application: App)

    fun logEvent(event: AnalyticsEvent)

    fun logEvent(id: String, params: Map<String, String>?)

    fun setUser(id: String, customProperties: Map<String, Any?>?)
}

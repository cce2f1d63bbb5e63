package analytics

import events.AdjustEventSpec
import ru.briverio.common.App

interface AnalyticsTracker {
    fun init(application: App)

    fun logError(throwable: Throwable)

    fun trackEvent(event: AnalyticsEvent)

    fun trackEvent(id: String, params: Map<String, String>?)

    fun trackMetric(event: MetricEvent)

    fun fetchPushToken()

    fun flush()

    fun trackAdjustEvent(event: AdjustEventSpec)

    fun trackAdjustEvent(event: AdjustEventSpec, params: HashMap<String, Any>)

    fun setUserProperties(userId: String, properties: Map<String, String>)

    fun setUserId(userId: String, email: String?)
}

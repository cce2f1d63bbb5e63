package analytics

import events.AdjustEventSpec
import ru.briverio.common.App

interface AnalyticsTracker {
    fun init(application: App)

    fun trackMetric(event: MetricEvent)

    fun trackAdjustEvent(event: AdjustEventSpec)

    fun setUserProperties(userId: String, properties: Map<String, String>)
    fun trackAdjustEvent(event: AdjustEventSpec, params: HashMap<String, Any>)

    fun setUserId(userId: String, email: String?)
}

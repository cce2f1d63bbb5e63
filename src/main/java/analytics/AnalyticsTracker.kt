package analytics

import ru.briverio.common.App

interface AnalyticsTracker {
    fun init(application: App)

    fun trackMetric(event: MetricEvent)
}

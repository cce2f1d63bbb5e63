package tracking

import analytics.AnalyticsTracker

/** An analytics event by its name alone. */
fun logEvent(event: String, tracker: AnalyticsTracker) = trackEvent(event, tracker)

package tracking

import analytics.AnalyticsTracker

/** An analytics event by its name alone. */
fun trackEvent(event: String, tracker: AnalyticsTracker) = tracker.trackEvent(event, null)

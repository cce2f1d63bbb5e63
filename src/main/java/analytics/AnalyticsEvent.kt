package analytics

/**
 * An event handed to the event trackers (a screen shown, ...).
 */
sealed interface AnalyticsEvent

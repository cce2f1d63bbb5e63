package app.analytics

/**
 * A tracker that hands plain text messages on to its message tracker.
 */
interface AnalyticsTracker {
    val messageTracker: MessageTracker

    interface MessageTracker {
        fun track(message: String)
    }
}

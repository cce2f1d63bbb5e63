package analytics

/**
 * An event handed to the event trackers (a screen shown, ...).
 */
sealed interface AnalyticsEvent {
    /** The virtual card's screen shown. */
    object VirtualCardMainPage : AnalyticsScreen("Mobile.VirtualCardMain")
}

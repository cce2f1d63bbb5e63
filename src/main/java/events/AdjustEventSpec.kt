package events

/**
 * An Adjust event: its token and the event_type partner parameter sent with it.
 */
sealed class AdjustEventSpec(val token: String, val type: String)

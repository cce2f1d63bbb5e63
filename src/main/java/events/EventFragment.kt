package events

import ticket.feature.ScreenEvent

/** A screen that takes the desk's ticket-screen events (a rating tap, for one). */
interface EventFragment {
    fun sendEvent(event: ScreenEvent)
}

/*
 * Builder step that adds the EnterTransitionFactory event only when the client result succeeded. A
 * failure adds no event.
 */
package app.conversation2

import app.lorlavex.Result

class MessageEventsBlockMapper(
    private val state: ServiceDetailsViewListener.ClientResultState
) : (EventsBuilder) -> Unit {
    override fun invoke(builder: EventsBuilder) {
        if (state.result is Result.Success) {
            builder.addEvent(EnterTransitionFactory(state))
        }
    }
}

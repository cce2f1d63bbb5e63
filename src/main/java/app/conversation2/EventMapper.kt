/*
 * Works as a function on an EventsBuilder: it adds one ActionEvent wrapping the holder when its
 * result is a Result.Success, and adds nothing otherwise.
 */
package app.conversation2

import app.lorlavex.Result

internal class EventMapper(private val action: SendResultHolder) : (EventsBuilder) -> Unit {
    override fun invoke(events: EventsBuilder) {
        if (action.result is Result.Success<*>) {
            events.addEvent(ActionEvent(action = action))
        }
    }
}

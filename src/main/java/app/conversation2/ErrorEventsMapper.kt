/*
 * Builder step that adds an error event made by ErrorEventFactory from the state, only when the
 * conversation result is a Failure. A success adds nothing.
 */
package app.conversation2

import app.lorlavex.Result

class ErrorEventsMapper(
    private val state: ServiceDetailsViewListener.ConversationResultState
) : (EventsBuilder) -> Unit {

    override fun invoke(builder: EventsBuilder) {
        if (state.conversationResult is Result.Failure) {
            builder.addEvent(ErrorEventFactory(state))
        }
    }

}

/*
 * Adds up to two events from a message update: first one for the message, then one for a newly
 * created conversation if the state has one.
 */
package app.conversation2

import app.lorlavex.Result
import zendesk.conversationkit.android.model.Message

class MessageEventsMapper(
    private val state: ServiceDetailsViewListener.MessageUpdateState
) : (EventsBuilder) -> Unit {
    override fun invoke(builder: EventsBuilder) {
        // A successful result supplies the returned message. On failure the state's own message is
        // used instead, and if that is null no message event is added.
        val message = when (val messageResult = state.messageResult) {
            is Result.Success -> messageResult.value
            is Result.Failure -> state.message
        }

        with (builder) {
            addIfNotNull(
                message,
                MessageToEvent(
                    state
                )
            )
            addIfNotNull(
                state.newConversation,
                ConversationToEvent
            )
        }
    }
}

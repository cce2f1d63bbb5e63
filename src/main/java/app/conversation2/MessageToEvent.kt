/*
 * Maps a Message to a MessageReceivedEvent. It always pairs the message with the conversation from
 * the state given at construction, not one taken from the message.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Message

class MessageToEvent(
    private val state: ServiceDetailsViewListener.MessageUpdateState
) : (Message) -> LorlaVexEvent {
    override fun invoke(message: Message): LorlaVexEvent {
        return LorlaVexEvent.MessageReceivedEvent(state.conversation, message)
    }
}

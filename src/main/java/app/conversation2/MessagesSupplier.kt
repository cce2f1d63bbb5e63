/*
 * Builds a MessagesLoadedEvent from the already unwrapped message list and the state's id; the
 * list is empty when MessagesMapper saw a failure.
 */
package app.conversation2

import app.conversation2.ActionResult.MessagesState
import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Message

internal class MessagesSupplier(
    private val messages: List<Message>,
    private val state: MessagesState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        return LorlaVexEvent.MessagesLoadedEvent(messages, state.id)
    }
}

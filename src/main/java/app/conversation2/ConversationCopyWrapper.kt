/*
 * Stateless singleton that wraps any Conversation in a ConversationCreatedEvent; MessageMapper
 * passes it to addIfNotNull.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Conversation

internal object ConversationCopyWrapper : Function1<Conversation, LorlaVexEvent> {
    override fun invoke(conversation: Conversation) = LorlaVexEvent.ConversationCreatedEvent(conversation)
}

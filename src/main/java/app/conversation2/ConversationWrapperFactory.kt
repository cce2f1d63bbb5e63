/*
 * Stateless singleton turning a Conversation into a ConversationCreatedEvent; MessagesMapper
 * passes it to addIfNotNull.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Conversation

internal object ConversationWrapperFactory : Function1<Conversation, LorlaVexEvent> {
    override fun invoke(conversation: Conversation) = LorlaVexEvent.ConversationCreatedEvent(conversation)
}

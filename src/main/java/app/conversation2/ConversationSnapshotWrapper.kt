/*
 * Stateless singleton mapping a Conversation to a ConversationCreatedEvent, with the same behavior
 * as ConversationCopyWrapper and ConversationWrapperFactory.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Conversation

internal object ConversationSnapshotWrapper : Function1<Conversation, LorlaVexEvent> {
    override fun invoke(conversation: Conversation) = LorlaVexEvent.ConversationCreatedEvent(conversation)
}

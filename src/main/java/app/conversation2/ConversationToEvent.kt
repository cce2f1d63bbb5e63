/*
 * Stateless function object that maps a Conversation to a ConversationCreatedEvent, so it can be
 * passed wherever a (Conversation) -> LorlaVexEvent is expected, such as addIfNotNull.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import zendesk.conversationkit.android.model.Conversation

object ConversationToEvent : (Conversation) -> LorlaVexEvent {
    override fun invoke(conversation: Conversation): LorlaVexEvent {
        return LorlaVexEvent.ConversationCreatedEvent(conversation)
    }
}

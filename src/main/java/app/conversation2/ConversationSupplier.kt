/*
 * Builds a ConversationCreatedEvent from a successful ConversationState.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationState
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result
import zendesk.conversationkit.android.model.Conversation

internal class ConversationSupplier(
    private val source: ConversationState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // Valid only for Success results holding a Conversation; ConversationMapper guards the
        // Success part, and any other input throws ClassCastException.
        val result = source.result as Result.Success<*>
        val value = result.value as Conversation

        return LorlaVexEvent.ConversationCreatedEvent(value)
    }
}

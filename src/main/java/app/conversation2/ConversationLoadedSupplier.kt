/*
 * Builds a ConversationCreatedEvent from the conversation inside a successful ConversationLoaded
 * result.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationLoaded
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result
import zendesk.conversationkit.android.model.Conversation

internal class ConversationLoadedSupplier(
    private val source: ConversationLoaded
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // Both casts assume a Success holding a Conversation; ConversationLoadedMapper adds this
        // only on success, and any other input throws ClassCastException.
        val result = source.result as Result.Success<*>
        val value = result.value as Conversation

        return LorlaVexEvent.ConversationCreatedEvent(value)
    }
}

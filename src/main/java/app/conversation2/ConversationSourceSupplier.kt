/*
 * Builds a ConversationCreatedEvent from the conversation held in a successful
 * ConversationDataState.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationDataState
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result
import zendesk.conversationkit.android.model.Conversation

internal class ConversationSourceSupplier(
    private val source: ConversationDataState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // The caller must ensure the result is a Success whose value is a Conversation; otherwise
        // either cast throws ClassCastException.
        val result = source.result as Result.Success<*>
        val value = result.value as Conversation

        return LorlaVexEvent.ConversationCreatedEvent(value)
    }
}

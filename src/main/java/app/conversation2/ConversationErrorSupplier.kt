/*
 * Defers building a ConversationFailedEvent from a failed ConversationResult until invoked.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationResult
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result

internal class ConversationErrorSupplier(
    private val source: ConversationResult
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // The result must be a Result.Failure, which ConversationStateMapper checks before adding
        // this; a success would throw ClassCastException.
        val result = source.result as Result.Failure
        return LorlaVexEvent.ConversationFailedEvent(result.cause)
    }
}

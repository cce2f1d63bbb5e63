/*
 * Builds a ConversationErrorEvent from the cause of a failed StringResult.
 */
package app.conversation2

import app.conversation2.ActionResult.StringResult
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result

internal class StringErrorSupplier(
    private val source: StringResult
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // This throws ClassCastException on a Success; StringStateMapper adds this only for
        // failures.
        val result = source.result as Result.Failure
        return LorlaVexEvent.ConversationErrorEvent(result.cause)
    }
}

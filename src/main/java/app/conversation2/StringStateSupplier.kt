/*
 * Builds a ConversationIdEvent from the String held in a successful StringResult.
 */
package app.conversation2

import app.conversation2.ActionResult.StringResult
import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result

internal class StringStateSupplier(
    private val source: StringResult
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent {
        // This requires a Success with a String value; StringStateMapper ensures the Success part.
        val result = source.result as Result.Success<*>
        val value = result.value as String

        return LorlaVexEvent.ConversationIdEvent(value)
    }
}

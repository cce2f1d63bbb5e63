/*
 * Defers wrapping a Result<Unit> status in a ConversationStatusEvent until invoked.
 */
package app.conversation2

import app.lorlavex.LorlaVexEvent
import app.lorlavex.Result

internal class ConversationStatusSupplier(
    private val status: Result<Unit>
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent = LorlaVexEvent.ConversationStatusEvent(status)
}

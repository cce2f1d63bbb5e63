/*
 * Builds a MessageEvent from the state's id and message when invoked.
 */
package app.conversation2

import app.conversation2.ActionResult.MessageState
import app.lorlavex.LorlaVexEvent

internal class MessageSupplier(
    private val source: MessageState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent = LorlaVexEvent.MessageEvent(source.id, source.message)
}

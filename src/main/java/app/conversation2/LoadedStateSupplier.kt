/*
 * Wraps LoadedState.value in a ConversationSettingsEvent, reading the value only when invoked.
 */
package app.conversation2

import app.conversation2.ActionResult.LoadedState
import app.lorlavex.LorlaVexEvent

internal class LoadedStateSupplier(
    private val source: LoadedState
) : Function0<LorlaVexEvent> {
    override fun invoke(): LorlaVexEvent = LorlaVexEvent.ConversationSettingsEvent(source.value)
}

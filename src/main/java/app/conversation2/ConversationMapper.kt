/*
 * Adds a ConversationSupplier for a successful ConversationState and nothing for a failure, so the
 * supplier's Success cast holds.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationState
import app.lorlavex.Result

internal class ConversationMapper(
    private val source: ConversationState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        when (source.result) {
            is Result.Success -> builder.addEvent(ConversationSupplier(source))
            is Result.Failure -> {
            }
        }
    }
}

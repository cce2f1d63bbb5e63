/*
 * Adds a conversation event supplier to the builder only when a load succeeded, so the event is
 * built later when the supplier is invoked.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationLoaded
import app.lorlavex.Result

internal class ConversationLoadedMapper(
    private val source: ConversationLoaded
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        // A failed load adds no event, which keeps the Success cast in ConversationLoadedSupplier
        // from failing.
        when (source.result) {
            is Result.Success -> builder.addEvent(ConversationLoadedSupplier(source))
            is Result.Failure -> {
            }
        }
    }
}

/*
 * Adds exactly one supplier per ConversationResult: a MultiSupplier with kind 1 on success, or a
 * ConversationErrorSupplier carrying the failure cause.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationResult
import app.lorlavex.Result
import app.shared.MultiSupplier

internal class ConversationStateMapper(
    private val source: ConversationResult
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        when (source.result) {
            is Result.Success -> builder.addEvent(MultiSupplier(1, source))
            is Result.Failure -> builder.addEvent(ConversationErrorSupplier(source))
        }
    }
}

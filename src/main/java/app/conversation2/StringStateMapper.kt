/*
 * Adds exactly one supplier per StringResult: a ConversationIdEvent supplier on success and a
 * ConversationErrorEvent supplier on failure, so each supplier's cast matches its case.
 */
package app.conversation2

import app.conversation2.ActionResult.StringResult
import app.lorlavex.Result

internal class StringStateMapper(
    private val source: StringResult
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        when (source.result) {
            is Result.Success -> builder.addEvent(StringStateSupplier(source))
            is Result.Failure -> builder.addEvent(StringErrorSupplier(source))
        }
    }
}

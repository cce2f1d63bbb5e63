/*
 * On a successful ConversationReadResult, adds a MultiTask created with kind 2 and the whole
 * source to the builder; a failure adds nothing.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationReadResult
import app.lorlavex.Result
import app.support.MultiTask

internal class ConversationReadMapper(
    private val source: ConversationReadResult
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        when (source.result) {
            is Result.Success -> builder.addEvent(MultiTask(2, source))
            is Result.Failure -> {
            }
        }
    }
}

/*
 * Turns a MessagesState into a messages event supplier plus an optional conversation one.
 */
package app.conversation2

import app.conversation2.ActionResult.MessagesState
import app.lorlavex.Result

internal class MessagesMapper(
    private val source: MessagesState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        // A failed load becomes an empty list, so a MessagesLoadedEvent supplier is added in both
        // cases and the failure cause is dropped.
        val messages = when (val result = source.messages) {
            is Result.Success -> {
                result.value
            }
            is Result.Failure -> {
                emptyList()
            }
        }

        builder.addEvent(MessagesSupplier(messages, source))
        builder.addIfNotNull(source.conversation, ConversationWrapperFactory)
    }
}

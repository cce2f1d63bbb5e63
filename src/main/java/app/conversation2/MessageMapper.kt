/*
 * Adds the message event supplier first, then passes source.conversation with
 * ConversationCopyWrapper to addIfNotNull, in that order.
 */
package app.conversation2

import app.conversation2.ActionResult.MessageState

internal class MessageMapper(
    private val source: MessageState
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        builder.addEvent(MessageSupplier(source))
        builder.addIfNotNull(source.conversation, ConversationCopyWrapper)
    }
}

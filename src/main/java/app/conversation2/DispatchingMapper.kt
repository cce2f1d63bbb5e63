/*
 * Unconditionally adds a DispatchingSupplier of kind 0, which builds a ConversationStorageEvent
 * from the source's id and conversation.
 */
package app.conversation2

import app.conversation2.ActionResult.ConversationStorageArgs

internal class DispatchingMapper(
    private val source: ConversationStorageArgs
) : Function1<EventsBuilder, Unit> {
    override fun invoke(builder: EventsBuilder) {
        builder.addEvent(uncheckedCast(DispatchingSupplier(0, source)))
    }

    /**
     * The generic cast is erased, so no type check happens at this point.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> uncheckedCast(value: Any?): T = value as T
}

package app.conversation2

import app.conversation2.ActionResult.ConversationStorageArgs
import app.lorlavex.LorlaVexEvent
import module.lookup.LookupPair

internal class DispatchingSupplier(
    private val kind: Int,
    private val payload: Any
) : Function0<Any?> {
    // Kind 0 yields a storage event; any other kind applies the pair's function to its argument.
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // Kind 0 requires ConversationStorageArgs as the payload, or this cast throws
                // ClassCastException.
                val source = payload as ConversationStorageArgs
                LorlaVexEvent.ConversationStorageEvent(source.id, source.conversation)
            }
            else -> {
                // The function must accept the pair's argument, or invoke throws
                // ClassCastException.
                val pair = payload as LookupPair<Any, Function1<Any, Any>>
                pair.function.invoke(pair.argument)
            }
        }
    }
}

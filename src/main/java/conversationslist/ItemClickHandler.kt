package conversationslist

import app.chat.model.ConversationEntry
import io.sentry.ISpan
import io.sentry.SpanStatus
import java.io.IOException

/**
 * Shared callback: [kind] 0 forwards a clicked conversation item to the view model,
 * any other kind marks the given span as failed with the held exception.
 */
internal class ItemClickHandler(private val kind: Int, public val sense: Any) : (Any?) -> Unit {
    public override fun invoke(it: Any?) {
        val these = sense
        when (kind) {
            0 -> {
                // Kind 0 needs a ConversationItem argument and the view model as sense. Any
                // mismatch throws ClassCastException.
                val entry = it as ConversationEntry.ConversationItem
                (these as ConversationsListScreenViewModel).onConversationClicked.invoke(entry.conversationId)
            }
            else -> {
                // Other kinds need an ISpan argument and an IOException as sense.
                val span = it as ISpan
                span.throwable = these as IOException
                span.status = SpanStatus.INTERNAL_ERROR
            }
        }
    }

}

/*
 * Calls the holder's retry forwarder with the bound entry, or does nothing when the holder has no
 * forwarder.
 */
package conversations.list

import app.chat.model.ConversationEntry.LoadMore

class RetryClickAction(private val owner: LoadMoreViewHolder, private val entry: LoadMore) : () -> Unit {
    override fun invoke() = owner.onRetryClicked?.invoke(entry).let {}
}

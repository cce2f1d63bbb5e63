/*
 * Default load-more handler that does nothing until the adapter's onLoadMoreClick is replaced.
 */
package conversations.list

import app.chat.model.ConversationEntry.LoadMore

object LoadMoreClickHandler : (LoadMore) -> Unit {
    override fun invoke(it: LoadMore) = Unit
}

/*
 * Retry handler of each load-more holder; it calls the adapter's onLoadMoreClick as set at the
 * time of the click.
 */
package conversations.list

import app.chat.model.ConversationEntry.LoadMore

class LoadMoreClickForwarder(private val adapter: ConversationsListAdapter) : (LoadMore) -> Unit {
    override fun invoke(it: LoadMore) = adapter.onLoadMoreClick.invoke(it)
}

/*
 * Builds the rendering for a load-more row from the previous one. The retry action is set to call
 * the holder's forwarder with this entry, and the state is updated from the entry's text and
 * status and from theme colors.
 */
package conversations.list

import app.chat.model.ConversationEntry.LoadMore
import app.conversationlist.LoadMoreRendering

class LoadMoreRenderer(
    private val holder: LoadMoreViewHolder,
    private val entry: LoadMore
) : (LoadMoreRendering) -> LoadMoreRendering {
    // Copies the current rendering, then replaces its retry action and its state
    override fun invoke(loadMoreRendering: LoadMoreRendering): LoadMoreRendering {
        val builder = LoadMoreRendering.Builder()
        builder.onRetryClicked = loadMoreRendering.onRetryClicked
        builder.state = loadMoreRendering.state
        builder.onRetryClicked = RetryClickAction(holder, entry)
        builder.state = LoadMoreStateUpdater(holder, entry).invoke(builder.state)
        return LoadMoreRendering(builder)
    }
}

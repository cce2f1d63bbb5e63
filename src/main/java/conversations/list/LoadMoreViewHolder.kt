/*
 * Holds the load-more view and its retry forwarder; with a null forwarder, retry does nothing.
 */
package conversations.list

import zendesk.ui.android.common.loadmore.LoadMoreView

class LoadMoreViewHolder(
    val loadMoreView: LoadMoreView,
    val onRetryClicked: LoadMoreClickForwarder?
) : BaseConversationViewHolder(loadMoreView)

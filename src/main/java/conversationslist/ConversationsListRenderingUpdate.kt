/*
 * Rebuilds the conversations list rendering. It copies the incoming rendering into a builder, then
 * swaps in the screen's callbacks and refreshes the state through ConversationsListStateUpdate,
 * which keeps the old loadMoreStatus.
 */
package conversationslist

import conversations.list.ConversationsListRendering
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [ConversationsListState].
 *
 * Update function for the [ConversationsListRendering].
 */
internal class ConversationsListRenderingUpdate(
    private val screenView: ConversationsListScreenView,
) : (ConversationsListRendering) -> ConversationsListRendering {
    override fun invoke(rendering: ConversationsListRendering): ConversationsListRendering {
        // The copy step keeps loadMoreStatus from the incoming rendering. onEndReached is not
        // copied; it is set below.
        val builder = ConversationsListRendering.Builder().apply {
            this.onConversationClick = rendering.onConversationClick
            this.onLoadMoreClick = rendering.onLoadMoreClick
            this.loadMoreStatus = rendering.loadMoreStatus
            this.state = rendering.state
        }
        // Load-more taps go to onEvent, conversation taps go to onAction, and reaching the end of
        // the list calls onRefresh.
        builder.onLoadMoreClick = screenView.s.onEvent
        builder.onConversationClick = screenView.s.onAction
        builder.onEndReached = screenView.s.onRefresh
        builder.state = ConversationsListStateUpdate(screenView).invoke(builder.state)

        return ConversationsListRendering(builder)
    }
}

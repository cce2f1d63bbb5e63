package conversationslist

import conversations.list.ConversationsListState
import zendesk.messaging.android.internal.conversationslistscreen.ConversationsListScreenView

/**
 * An internal class for mapping from our Conversations ListScreen initialState contract to our
 * intermediate [ConversationsListState].
 */
internal class ConversationsListStateUpdate(
    private val screenView: ConversationsListScreenView,
) : (ConversationsListState) -> ConversationsListState {
    override fun invoke(state: ConversationsListState): ConversationsListState {
        // Conversations come from the initial state, while the load-more status is kept from the
        // incoming state.
        val conversations = ConversationsListState(
            screenView.s.initialState.conversations,
            state.loadMoreStatus,
        )
        return conversations
    }
}

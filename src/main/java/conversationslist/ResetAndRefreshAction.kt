/*
 * Retries a failed page load. It resets loadMoreStatus to NONE on the state captured at render
 * time, which lets fetchNextPage's guard pass, then pages again. The LoadMore argument is unused.
 */
package conversationslist

import app.chat.model.ConversationEntry

internal class ResetAndRefreshAction(private val viewModel: ConversationsListScreenViewModel, private val currentState: ConversationsListScreenState) : (ConversationEntry.LoadMore) -> Unit {
	public override fun invoke(it: ConversationEntry.LoadMore) {
		val nextState = this .currentState.copy(loadMoreStatus = ConversationEntry.LoadMoreStatus.NONE)
		this .viewModel._state.value = nextState
		this .viewModel.fetchNextPage()
	}
}

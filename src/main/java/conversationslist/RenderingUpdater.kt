/*
 * Rebuilds the screen's callbacks for one emitted state, swapping in that state and binding every
 * handler to the view model. onBackButtonClicked is passed by its value at render time, while the
 * other actions read the view model when invoked. So a new back handler takes effect only at the
 * next render.
 */
package conversationslist

internal class RenderingUpdater(private val viewModel: ConversationsListScreenViewModel, private val currentState: ConversationsListScreenState) : (ConversationsListCallbacks) -> ConversationsListCallbacks {
	public override fun invoke(currentRendering: ConversationsListCallbacks): ConversationsListCallbacks {
		return currentRendering.toBuilder()
			.state(StateUpdate(this.currentState))
			.onBackButtonClicked(this.viewModel.onBackButtonClicked)
			.onRetryClicked(RetryClickAction(this.viewModel))
			.onListItemClicked(ItemClickHandler(0, this.viewModel))
			.onNewConversationClicked(NewConversationClickAction(this.viewModel))
			.onRetryLoadMoreClicked(ResetAndRefreshAction(this.viewModel, this.currentState))
			.onStartPaging(StartPagingAction(this.viewModel))
			.onDismissCreateConversationError(DismissCreateErrorAction(this.viewModel))
			.build()
	}
}

/*
 * Replaces the view model's state with a refreshed page built from the captured list state, using
 * the offset that is current when it is called.
 */
package conversationslist

internal class InitRendererCallbacksCoroutine
(
    private val viewModel: ConversationsListScreenViewModel,
    private val conversationsListState: ConversationsListScreenState

)
{
    suspend operator fun invoke() {
        viewModel.state.value = viewModel.repository.fetchConversationsPage(
            conversationsListState,
            isRefreshList=true,
            viewModel.state.value.currentPaginationOffset
        )
    }
}

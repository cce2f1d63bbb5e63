/*
 * Refreshes the connection status, then replaces the view model's state with the repository's
 * page, fetched from the captured screen state at offset zero without reset.
 */
package conversationslist

class ConnectionStatusChangedCoroutine
(
    private val viewModel: ConversationsListScreenViewModel,
    private val screenState: ConversationsListScreenState
)
{
    suspend operator fun invoke() {
        viewModel.refreshConnectionStatus()
        viewModel.state.value =
            viewModel.repository.fetchConversationsPage(
                screenState,
                reset = false,
                0
            )
    }
}

/*
 * Fetches the next conversations page at the captured state's offset. On success the repository
 * merges the page and its hasMore flag into the current state. On failure the captured state is
 * marked failed, both in its load-more status and in the list's load-more item.
 */
package conversationslist

import app.chat.model.ConversationEntry
import app.lorlavex.Result

internal class LoadMoreConversationsCoroutine
(
    private val viewModel: ConversationsListScreenViewModel,
    private val screenState: ConversationsListScreenState
)
{
    suspend operator fun invoke() {
        when (
            val result = viewModel.repository.fetchConversations(
                screenState.currentPaginationOffset,
            )
        ) {
            is Result.Success -> {
                    viewModel.state.value =
                        viewModel.repository.mergeConversations(
                            (result.value).conversations,
                            viewModel.state.value,
                            (result.value).hasMore)
            }

            is Result.Failure -> {
                // Copies the state captured before the fetch, so any state change made during the
                // fetch is overwritten.
                val screenStateWithMoreFailed = screenState.copy(
                    loadMoreStatus = ConversationEntry.LoadMoreStatus.FAILED,
                    conversations= viewModel.repository.withLoadMoreItem(
                        screenState.conversations,
                        ConversationEntry.LoadMoreStatus.FAILED
                    )
                )
                viewModel.state.value = screenStateWithMoreFailed
            }
        }
    }
}

/*
 * Loads the entry point: it gets the current user from lorlaVex and runs fetchConversations. Any
 * Exception from either step marks the list FAILED_ENTRY_POINT instead of propagating.
 */
package conversationslist

import app.conversationlist.withListStateChecked
import kotlinx.coroutines.CoroutineScope

internal class RefreshEntryPointState(private val viewModel: ConversationsListScreenViewModel) : suspend (CoroutineScope) -> Unit {
	public override suspend operator fun invoke(scope: CoroutineScope) {
		try {
			val currentUser = viewModel .lorlaVex.getCurrentUser()
			viewModel.fetchConversations(currentUser)
		} catch (e: Exception) {
			val state = viewModel._state
			state.value = state.value.withListStateChecked(ConversationsListState.FAILED_ENTRY_POINT)
		}
	}
}

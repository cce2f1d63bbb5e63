/*
 * Upserts the current state synchronously, then launches conversation creation on the view model's
 * IO dispatcher without waiting for it.
 */
package conversationslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class NewConversationClickHandler
(
    private val viewModel: ConversationsListScreenViewModel
)
{
     operator fun invoke() {
        viewModel.state.value=viewModel.repository.upsertConversation(currentState = viewModel.state.value)
        viewModel.viewModelScope.launch(viewModel.dispatcherIO) {
            CreateNewConversationCoroutine(viewModel)()
        }
    }
}

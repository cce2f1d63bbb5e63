/*
 * Launches an entry-point refresh in the view model scope and returns without waiting for it to
 * finish.
 */
package conversationslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConversationsListStateInit
(
    private val viewModel: ConversationsListScreenViewModel
)
{
    suspend operator fun invoke() {
        viewModel.viewModelScope.launch { RefreshEntryPointState(viewModel)() }
    }
}

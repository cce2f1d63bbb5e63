/*
 * Dispatches on the current list state. Offline launches an entry-point refresh. Online launches a
 * refreshed page load unless an earlier load job is still running. Other states do nothing.
 */
package conversationslist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ConversationsListStateHandler
(
    private val viewModel: ConversationsListScreenViewModel
)
{
     operator fun invoke() {
          val screenState = viewModel.state.value
          when (screenState.conversationsListState) {
              ConversationsListState.OFFLINE -> {
                  viewModel.viewModelScope.launch {
                      RefreshEntryPointState(viewModel)()
                  }
              }
              ConversationsListState.ONLINE -> {
                  // Only start a new load when no previous load job is pending
                  viewModel.loadingJob.let {
                      if (it == null || it.isCompleted) {
                          // Storing the job lets a later call see it still pending and skip. The
                          // launched load uses the screenState read at entry, not a fresh read.
                          viewModel.loadingJob = viewModel.viewModelScope.launch {
                              InitRendererCallbacksCoroutine(
                                  viewModel,
                                  screenState
                              )()
                          }
                      }
                  }
              }
              else -> {}
          }
    }
}

package app.traders

import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext
import shops.domain.DebounceCollector

/**
 * Coroutine handling debounced search query updates.
 */
class SearchQueryChangedCoroutine(
    private val viewModel: TradersViewModel,
    private val query: String
) {
    suspend fun execute() {
        // Cancel the pending search and run the new one in a fresh job
        viewModel.searchDebounceUseCase.debounceState.cancel()
        viewModel.searchDebounceUseCase.debounceState = Job()
        // Runs under the fresh job, so the next query's cancel() stops this wait before
        // onQueryDebounced.
        withContext(viewModel.searchDebounceUseCase.debounceState) {
            DebounceCollector(viewModel.searchDebounceUseCase) { viewModel.onQueryDebounced(query) }.debounce()
        }
    }
}

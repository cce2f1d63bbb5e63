/*
 * Passes the traders search box into the view model. Typing launches a search step with the
 * trimmed query, and submitting hides the keyboard and sets the query at once.
 */
package app.traders

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.hideKeyboard

class SearchQueryListener(private val fragment: TradersListFragment) :
	SearchView.OnQueryTextListener {
	override fun onQueryTextChange(query: String?): Boolean {
		with(fragment) {
			val trimmedQuery = query?.trim()?.toString()
			// A null query is sent as an empty string, while the title is given the raw, untrimmed
			// text.
			viewModel.viewModelScope.launch { SearchQueryChangedCoroutine(viewModel, trimmedQuery ?: "").execute() }
			TradersListFragment.showTitle(fragment, query)
		}
		return true
	}

	override fun onQueryTextSubmit(query: String?): Boolean {
		with(TradersListFragment) {
			with(fragment) {
				view?.hideKeyboard()
				val trimmedQuery = query?.trim()?.toString()
				viewModel.searchDebounceUseCase.debounceState.cancel()
				viewModel.query.value = trimmedQuery
				// The title is given the untrimmed query, matching the typing path.
				showTitle(fragment, query)
			}
		}
		return true
	}
}

package app.traders

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.hideKeyboard

class SearchQueryListener(private val fragment: TradersListFragment) :
	SearchView.k_2 {
	override fun a(query: String?) {
		with(fragment) {
			// A null query stays null. The title below still gets the untrimmed text.
			val trimmedQuery = query?.trim()?.toString()
			viewModel.viewModelScope.launch(block = SearchQueryTask(viewModel, trimmedQuery))
			TradersListFragment.showTitle(fragment, query)
		}
	}

	override fun b(query: String?) {
		with(TradersListFragment) {
			with(fragment) {
				view?.hideKeyboard()
				val trimmedQuery = query?.trim()?.toString()
				// Cancelling the pending debounced search first stops it from overwriting the
				// query submitted here.
				viewModel.searchDebounce.job.cancel(null)
				viewModel.query.value = trimmedQuery
				showTitle(fragment, query)
			}
		}
	}
}

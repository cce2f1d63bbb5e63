/*
 * Forwards search box input to the home view model. Both callbacks trim the text, set the content
 * mode to FILTERED for non-blank text and to ALL otherwise, and then emit the trimmed text from a
 * coroutine in the view model's scope. Typing feeds the query flow, while submit also hides the
 * keyboard and feeds submittedQuery.
 */
package app.home.di

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.hideKeyboard
import ru.briverio.service.home.presentation.LorvarixHomeFragment
import ru.briverio.service.home.presentation.LorvarixHomeViewModel

internal class SearchQueryListener(
    private val fragment: LorvarixHomeFragment
) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        fragment.view?.hideKeyboard()
        val viewModel = fragment.viewModel
        val trimmedQuery = query?.trim()
        val contentMode = if (trimmedQuery != null && !trimmedQuery.isBlank()) {
            LorvarixHomeViewModel.ContentMode.FILTERED
        } else {
            LorvarixHomeViewModel.ContentMode.ALL
        }
        // contentMode and contentModeFlow are written together and only when the mode actually
        // changes, which keeps the two in step.
        if (viewModel.contentMode != contentMode) {
            viewModel.contentMode = contentMode
            viewModel.contentModeFlow.value = contentMode
        }
        // A null query switches the mode to ALL but emits nothing. A blank one such as "   " trims
        // to "" and is still emitted.
        viewModel.viewModelScope.launch {
            if (trimmedQuery != null) {
                viewModel.searchQueries.submittedQuery.emit(trimmedQuery)
            }
        }
        // Returning false leaves SearchView's default submit handling in place.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        val viewModel = fragment.viewModel
        val trimmedQuery = newText?.trim()
        val contentMode = if (trimmedQuery != null && !trimmedQuery.isBlank()) {
            LorvarixHomeViewModel.ContentMode.FILTERED
        } else {
            LorvarixHomeViewModel.ContentMode.ALL
        }
        if (viewModel.contentMode != contentMode) {
            viewModel.contentMode = contentMode
            viewModel.contentModeFlow.value = contentMode
        }
        viewModel.viewModelScope.launch {
            if (trimmedQuery != null) {
                viewModel.searchQueries.query.emit(trimmedQuery)
            }
        }
        return false
    }
}

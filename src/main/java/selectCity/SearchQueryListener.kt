/*
 * Forwards the search box text to the city view model. Each edit and each submit starts a
 * coroutine in the view model's scope with the trimmed query; a null query stays null.
 */
package selectCity

import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.hideKeyboard

class SearchQueryListener(private val fragment: SelectCityFragment) : SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Only a submit hides the keyboard; if the fragment has no view, the call is skipped.
        fragment.view?.hideKeyboard()
        fragment.viewModel.run {
            viewModelScope.launch {
                onSearchSubmitted(
                    query?.trim(),
                    citiesUseCase, cityUiMapper, userInfoRepository, locationHelper
                )
            }
        }
        // Returning false lets the SearchView also carry out its default submit handling.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        fragment.viewModel.run {
            viewModelScope.launch {
                onQueryChanged(
                    newText?.trim(),
                    citiesUseCase, cityUiMapper, userInfoRepository, locationHelper
                )
            }
        }
        // Returning false leaves the SearchView's default handling of text changes in place.
        return false
    }

}

/*
 * Dispatches on kind, and the type expected for target depends on it: 0 moves the home details
 * pager to the page for a view-model state, 1 trims a profile name, stores it with its validation
 * result and refreshes profile state, and any other kind passes a string to a wrapped function. A
 * wrong type fails with a cast exception.
 */
package app.tabs

import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment
import ru.briverio.service.home.presentation.details.HomeDetailsFragment
import ru.briverio.service.home.presentation.details.HomeDetailsViewModel

class DetailsActionHandler(
    private val kind: Int,
    private val target: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val fragment = target as HomeDetailsFragment
            val pages = fragment.getPageItems()
            // Switches the pager to the tab requested by the view model
            when (value as HomeDetailsViewModel.UiState) {
                HomeDetailsViewModel.UiState.Input -> fragment.selectPage(pages.indexOf(HomeDetailsTabItem))
                HomeDetailsViewModel.UiState.Details -> fragment.selectPage(pages.indexOf(ScannerTab))
            }
        }
        1 -> {
            val viewModel = (target as SignUpProfileFragment).viewModel
            viewModel.profile.name.value = (value as String).trim()
            // The tag is set from validating the same trimmed text, and updateProfileState runs
            // only after both fields are set.
            viewModel.profile.name.tag = viewModel.validate(value.trim())
            viewModel.updateProfileState()
            Unit
        }
        else -> {
            @Suppress("UNCHECKED_CAST")
            (target as (Any?) -> Any?).invoke(value as String)
            Unit
        }
    }
}

/*
 * Returns the ErrorHomeDetailsViewModel scoped to the fragment and created through its
 * viewModelFactory; ViewModelProvider reuses the stored instance on later calls.
 */
package app.provider.jh

import androidx.lifecycle.ViewModelProvider

import ru.briverio.service.home.presentation.result.ErrorHomeDetailsFragment

class ErrorHomeDetailsViewModelProvider(private val fragment: ErrorHomeDetailsFragment) : Function0<ErrorHomeDetailsViewModel> {
    override fun invoke(): ErrorHomeDetailsViewModel {
        return ViewModelProvider(fragment, fragment.viewModelFactory).get(ErrorHomeDetailsViewModel::class.java)
    }
}

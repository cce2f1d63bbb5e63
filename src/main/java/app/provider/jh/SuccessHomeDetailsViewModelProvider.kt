/*
 * Invoke hands out the fragment's viewModelFactory, reading the property when called rather than
 * when constructed.
 */
package app.provider.jh

import androidx.lifecycle.ViewModelProvider

import ru.briverio.service.home.presentation.result.SuccessHomeDetailsFragment

class SuccessHomeDetailsViewModelProvider(private val fragment: SuccessHomeDetailsFragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.viewModelFactory
    }
}

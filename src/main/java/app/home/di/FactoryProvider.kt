/*
 * Returns the fragment's viewModelFactory, reading the property on every call rather than once at
 * construction.
 */
package app.home.di

import androidx.lifecycle.ViewModelProvider
import ru.briverio.service.home.presentation.LorvarixHomeFragment

internal class FactoryProvider(
    private val fragment: LorvarixHomeFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = fragment.viewModelFactory
}

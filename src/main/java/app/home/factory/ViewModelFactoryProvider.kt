package app.home.factory

import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.AppViewModelFactory
import injection.CreatorsHolder
import injection.Provider2

/**
 * Supplies the factory built from the holder's creators on each call.
 */
internal class ViewModelFactoryProvider(
    private val provider: CreatorsHolder
) : Provider2 {

    override fun get(): ViewModelProvider.Factory = AppViewModelFactory(provider.creators)
}

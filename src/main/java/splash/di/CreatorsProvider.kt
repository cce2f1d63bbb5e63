package splash.di

import app.ui.bridges.AppViewModelFactory
import providers.CreatorsHolder
import providers.Provider2

class CreatorsProvider(private val mapProvider: CreatorsHolder) : Provider2<AppViewModelFactory> {
    /**
     * Each call builds a new factory from the holder's current creators.
     */
    override fun get(): AppViewModelFactory =
        AppViewModelFactory(mapProvider.creators)
}

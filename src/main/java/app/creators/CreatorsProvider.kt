package app.creators

import app.ui.bridges.AppViewModelFactory
import inject.CreatorsHolder
import dagger.internal.Factory as Provider

class CreatorsProvider(val provider: CreatorsHolder) : Provider<Any> {
    /**
     * Each call to get builds a new factory over the same creators.
     */
    override fun get(): Any = AppViewModelFactory(provider.creators)
}

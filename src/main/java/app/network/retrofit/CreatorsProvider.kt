package app.network.retrofit

import app.ui.bridges.AppViewModelFactory
import xd.CreatorsHolder
import dagger.internal.Factory

/**
 * Every get() call builds a new factory from the holder's creators.
 */
class CreatorsProvider(val holder: CreatorsHolder) : Factory<Any> {
    override fun get(): Any = AppViewModelFactory(holder.creators)
}

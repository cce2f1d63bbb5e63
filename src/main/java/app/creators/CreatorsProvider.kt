/*
 * Wraps the given map provider so that each get() builds a new AppViewModelFactory from the map
 * that provider returns.
 */
package app.creators

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory as Provider

class CreatorsProvider(val provider: CreatorsHolder<Class<out ViewModel>, ViewModel>) : Provider<Any> {
    override fun get(): Any = AppViewModelFactory(provider.get())
}

/*
 * A Dagger factory: on each get() it reads the ViewModel creator map from mapProvider and wraps it
 * in a new AppViewModelFactory, typed as Any.
 */
package app.factories

import androidx.lifecycle.ViewModel
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory as Provider2
import app.ui.bridges.AppViewModelFactory

class CreatorsBoundProvider(val mapProvider: CreatorsHolder<Class<out ViewModel>, ViewModel>) : Provider2<Any> {
    override fun get(): Any {
        val creators = mapProvider.get()
        return AppViewModelFactory(creators)
    }
}

/*
 * A Dagger factory that builds a new AppViewModelFactory on each get, from the creator map the map
 * provider currently supplies.
 */
package app.di

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory as Provider2

class CreatorsProvider(
    val creators: CreatorsHolder<Class<out ViewModel>, ViewModel>
) : Provider2<Any> {
    override fun get(): Any {
        return AppViewModelFactory(creators.get())
    }
}

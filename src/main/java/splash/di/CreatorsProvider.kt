/*
 * Wraps whatever map the ViewModel map provider yields into a new AppViewModelFactory on each get
 * call.
 */
package splash.di

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory as Provider2

class CreatorsProvider(private val mapProvider: CreatorsHolder<Class<out ViewModel>, ViewModel>) : Provider2<AppViewModelFactory> {
    override fun get(): AppViewModelFactory =
        AppViewModelFactory(mapProvider.get())
}

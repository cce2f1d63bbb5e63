/*
 * Dagger factory that wraps the map from the injected map factory, which links ViewModel classes
 * to their providers, in an AppViewModelFactory, building a new factory on every get call.
 */
package app.home.factory

import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.AppViewModelFactory
import androidx.lifecycle.ViewModel
import dagger.internal.MapProviderFactory as CreatorsHolder
import dagger.internal.Factory as Provider2

internal class ViewModelFactoryProvider(
    private val provider: CreatorsHolder<Class<out ViewModel>, ViewModel>
) : Provider2<ViewModelProvider.Factory> {

    override fun get(): ViewModelProvider.Factory = AppViewModelFactory(provider.get())
}

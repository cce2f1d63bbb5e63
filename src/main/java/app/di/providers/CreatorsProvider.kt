/*
 * Provider that builds a new AppViewModelFactory on each get, from the map of view-model classes
 * that the map provider factory yields at that moment.
 */
package app.di.providers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider as c_2
import dagger.internal.MapProviderFactory as e_2

class CreatorsProvider(val creators: e_2<Class<out ViewModel>, ViewModel>) :
    c_2<ViewModelProvider.Factory> {
    override fun get() = AppViewModelFactory(creators.get())
}

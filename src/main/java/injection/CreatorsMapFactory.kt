/*
 * Each get() casts the map from mapProvider to ViewModel classes and their providers, unchecked,
 * and wraps it in a new AppViewModelFactory.
 */
package injection

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider as c_2
import dagger.internal.MapProviderFactory as e_2

class CreatorsMapFactory(
    @JvmField val mapProvider: e_2<*, *>,
) : c_2<Any> {
    override fun get(): Any {
        @Suppress("UNCHECKED_CAST")
        val creators = mapProvider.get() as Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>
        return AppViewModelFactory(creators)
    }
}

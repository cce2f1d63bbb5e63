/*
 * Turns the map produced by a Dagger MapProviderFactory into an AppViewModelFactory keyed by
 * ViewModel class, reading the map again on every get().
 */
package app.factory2

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider as c_2
import dagger.internal.MapProviderFactory as e_2
import dagger.internal.Provider as f_2

class CreatorsMapProvider(
    val creatorsProvider: e_2<*, *>
) : c_2<AppViewModelFactory> {

    override fun get(): AppViewModelFactory {
        // Generic types are erased at runtime, so this cast does not check the map's key or value
        // types; they are assumed.
        @Suppress("UNCHECKED_CAST")
        val creators = creatorsProvider.get() as Map<Class<out ViewModel>, f_2<ViewModel>>
        return AppViewModelFactory(creators)
    }
}

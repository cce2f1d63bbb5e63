/*
 * Wraps the multibound map of ViewModel classes to their providers in a new AppViewModelFactory on
 * each get() call.
 */
package di.providers

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory

class CreatorsMapProvider(
    private val creators: dagger.internal.MapProviderFactory<*, *>
) : javax.inject.Provider<AppViewModelFactory> {
    /**
     * The map factory is untyped, so the map's key and value types are not checked here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get() = AppViewModelFactory(
        creators.get() as Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>
    )
}

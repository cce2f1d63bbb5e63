/*
 * Builds an AppViewModelFactory from a dagger map provider. It treats the returned map as
 * ViewModel classes keyed to their javax.inject providers, and the cast is not checked at run
 * time.
 */
package app.di.providers5

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider as c_2
import dagger.internal.MapProviderFactory as e_2

class CreatorsProvider(
    private val creatorsProvider: e_2<*, *>
) : c_2<AppViewModelFactory> {
    @Suppress("UNCHECKED_CAST")
    override fun get(): AppViewModelFactory {
        val creators = creatorsProvider.get() as Map<Class<out ViewModel>, javax.inject.Provider<ViewModel>>
        return AppViewModelFactory(creators)
    }
}

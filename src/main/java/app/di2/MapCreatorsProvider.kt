/*
 * Wraps a Dagger map provider as a javax.inject Provider. Each get() casts the map of ViewModel
 * classes to their providers and returns a new AppViewModelFactory.
 */
package app.di2

import androidx.lifecycle.ViewModel
import app.ui.bridges.AppViewModelFactory
import javax.inject.Provider as c_2
import dagger.internal.MapProviderFactory as e_2

class MapCreatorsProvider(private val creatorsHolder: e_2<*, *>) : c_2<Any> {

	override fun get(): Any {
		@Suppress("UNCHECKED_CAST")
		val creators = creatorsHolder.get() as Map<Class<out ViewModel>, c_2<ViewModel>>
		return AppViewModelFactory(creators = creators)
	}
}

/*
 * Creates view models from providers keyed by class: an exact key match wins, otherwise the first
 * key, in the map's iteration order, that is a subtype of the requested class.
 */
package app.ui.bridges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider
import timber.log.Timber

class AppViewModelFactory(val creators: Map<Class<out ViewModel>, Provider<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Provider<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        // With no match the map is logged and IllegalArgumentException is thrown.
        if (creator == null) {
            val exception = IllegalArgumentException("unknown model class $modelClass")
            Timber.d(creators.toString())
            throw exception
        }
        // Any exception from the provider is rethrown wrapped in RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

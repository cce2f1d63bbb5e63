package app.ui.bridges

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds a view model from the creator registered for the requested class. An exact key match is
 * tried first. Then the first registered subtype in map iteration order is used.
 */
class AppViewModelFactory(val creators: Map<Class<out ViewModel>, Gd.a_2<ViewModel>>) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        var creator: Gd.a_2<out ViewModel>? = creators[modelClass]
        if (creator == null) {
            for ((key, value) in creators.entries) {
                if (modelClass.isAssignableFrom(key)) {
                    creator = value
                    break
                }
            }
        }
        if (creator == null) {
            val exception = IllegalArgumentException("unknown model class $modelClass")
            Zo.a_2.a.d(creators.toString())
            throw exception
        }
        // Any failure inside the creator is rethrown wrapped in a RuntimeException.
        try {
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

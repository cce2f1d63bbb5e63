/*
 * Builds view models by passing the SavedStateHandle to creator, tied to the MainActivity's saved
 * state with no default arguments.
 */
package app.ui.bridges

import app.payments.addcard.ValueHandler
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import ru.briverio.common.MainActivity

class SavedStateViewModelFactory<T>(
        owner: MainActivity,
        val creator: ValueHandler
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // key and modelClass are ignored, so every request gets what creator returns; failures are
        // wrapped in RuntimeException.
        try {
            return creator.invoke(handle) as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}

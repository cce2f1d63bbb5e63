/*
 * Saves the helper's state for the registry, giving an empty bundle when it returns null.
 */
package app.resources2

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry
import navigation.LocationHelper

class ArgumentsStateProvider(private val fragment: LocationHelper) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = fragment.saveState() ?: Bundle.EMPTY
}

/*
 * Saves d0 of the nav host under the graph-id key for the registry; a value of 0 counts as unset
 * and yields an empty bundle.
 */
package app.resources2

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry

class NavGraphStateProvider(private val navHostFragment: NavHostFragment) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = navHostFragment.d0
        .takeIf { it != 0 }
        ?.let { bundleOf(KEY_GRAPH_ID to it) }
        ?: Bundle.EMPTY

    companion object {
        private const val KEY_GRAPH_ID = "android-support-nav:fragment:graphId"
    }
}

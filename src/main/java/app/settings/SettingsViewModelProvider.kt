/*
 * Obtains the SettingsViewModel scoped to the given SettingsFragment, created through the
 * fragment's own viewModelFactory. Repeated calls for the same fragment return the instance
 * already held in that fragment's ViewModelStore.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.settings.presentation.SettingsFragment
import ru.briverio.profile.settings.presentation.SettingsViewModel

class SettingsViewModelProvider(
    val fragment: SettingsFragment,
) : () -> SettingsViewModel {
    override fun invoke(): SettingsViewModel {
        val viewModelFactory = fragment.viewModelFactory
        return ViewModelProvider(
        fragment,
        viewModelFactory
    ).get(SettingsViewModel::class.java)
    }
}

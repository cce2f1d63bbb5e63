/*
 * Returns the NotificationsSettingsViewModel owned by the fragment. The factory is used only on
 * first creation, and later calls get the same instance while the fragment's store lives.
 */
package app.settings

import androidx.lifecycle.ViewModelProvider
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel

class NotificationsViewModelProvider(private val fragment: NotificationsSettingsFragment) : Function0<Any> {

    override fun invoke(): Any {
        return ViewModelProvider(fragment, fragment.viewModelFactory)
            .get(NotificationsSettingsViewModel::class.java)
    }
}

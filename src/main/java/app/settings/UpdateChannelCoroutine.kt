/*
 * Clears the notifications view model's settings flow by setting its value to null when invoked.
 */
package app.settings

import ru.briverio.profile.settings.presentation.NotificationsSettingsViewModel

class UpdateChannelCoroutine(
    private val viewModel: NotificationsSettingsViewModel,
) {
    suspend operator fun invoke() {
        viewModel.settingsFlow.value = null
    }
}

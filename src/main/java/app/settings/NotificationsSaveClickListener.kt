/*
 * Handles the save button on the notification settings screen: it starts the submit in the view
 * model's scope and puts the button into its loading look.
 */
package app.settings

import android.view.View
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.briverio.core.utils.showButtonLoading
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment
import ru.briverio.profile.settings.presentation.SubmitClickedCollector

class NotificationsSaveClickListener(
    private val fragment: NotificationsSettingsFragment,
    private val binding: app.profile.binding.SwitchSettingsBinding
) : View.OnClickListener {

    override fun onClick(v: View) {
        val viewModel = fragment.viewModel
        // The submit is tied to the view model, not the view, and is cancelled only when the view
        // model is cleared.
        viewModel.viewModelScope.launch { SubmitClickedCollector(viewModel)() }
        binding.notificationSettingsMaterialButton.showButtonLoading()
    }
}

/*
 * Runs one of two steps picked by kind. Kind 0 applies window insets to the notification settings
 * screen, and any other kind returns the result of the store's jsonParser.b for ProfileDomain.
 */
package app.settings

import androidx.core.view.WindowInsetsCompat
import profile.storage.SharedPreferencesProfileStore
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.settings.presentation.NotificationsSettingsFragment

class NotificationsSettingsInit(private val kind: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as NotificationsSettingsFragment
                fragment.binding.notificationSettingsErrorStateView.applyWindowInsetPadding(systemBarsMask = 519)
                // The toolbar takes margins from status bar insets and the button from navigation
                // bar insets, while the error view uses padding with the same mask as the pin
                // screen.
                fragment.binding.notificationsSettingsMaterialToolbar.applyWindowInsetMargins(systemBarsMask = WindowInsetsCompat.Type.statusBars())
                fragment.binding.notificationSettingsMaterialButton.applyWindowInsetMargins(systemBarsMask = WindowInsetsCompat.Type.navigationBars())
                return Unit
            }
            else -> {
                val store = target as SharedPreferencesProfileStore
                return store.jsonParser.b(ProfileDomain::class.java, md.c_2.a)
            }
        }
    }
}

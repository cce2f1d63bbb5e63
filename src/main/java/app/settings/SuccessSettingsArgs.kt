package app.settings

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the settings' success screen: its title and description. */
data class SuccessSettingsArgs(val title: String, val description: String) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SuccessSettingsArgs =
            SuccessSettingsArgs(bundle.getString("title").orEmpty(), bundle.getString("description").orEmpty())
    }
}

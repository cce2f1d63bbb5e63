/*
 * Returns one of two kinds of object depending on the mode. One is a router built around a
 * navigator taken from the lazy provider. The other is a backend URL string chosen from the locale
 * manager's current language.
 */
package pelderix.success

import app.injection.ProfileComponent
import app.navigation.Navigator
import core.storage.LocaleManager
import di.InstanceProvider
import di.LazyProvider
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixRouter

class BaseUrlProvider(
    val provider: LazyProvider,
    val mode: Int
): InstanceProvider<Any> {
    override fun get(): Any {
        // Mode 0 builds the router; any other mode resolves the backend URL for the current language
        return when (this.mode) {
            0 -> {
                PeldeRixRouter(
                    (this.provider as ProfileComponent.SettingsProvider).get() as Navigator
                )
            }
            else -> {
                // The when is used as a value with no else branch, so a new language value needs
                // its own branch here before this compiles; English shares the Russian host.
                when ((this.provider.get() as LocaleManager).language) {
                    LocaleManager.Language.EnglishLanguage -> "https://api-ru.example"
                    LocaleManager.Language.RussianLanguage -> "https://api-ru.example"
                    LocaleManager.Language.PolishLanguage -> "https://api-pl.example"
                    LocaleManager.Language.RomanianLanguage -> "https://api-ro.example"
                    LocaleManager.Language.BulgarianLanguage -> "https://api-bg.example"
                }
            }
        }
    }
}

/*
 * Connects the language selection hooks to navigation. The base RegionViewModel receives the
 * locale manager, the resolver holder and the region code, and this subclass decides where each
 * hook navigates.
 */
package app.provider.limit

import app.base.presentation.RegionViewModel
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.resources.StringResolverHolder
import core.storage.LocaleManager
import androidx.navigation.ActionOnlyNavDirections as LanguageDirections
import ru.briverio.R

class StartViewModel(
    val navigator: Navigator,
    multiLanguage: LocaleManager,
    regionUseCase: StringResolverHolder,
    currentRegionCode: Int,
) : RegionViewModel(multiLanguage, regionUseCase, currentRegionCode) {

    override fun onLanguageChanged() {
        navigator.navigate(NavigationCommand.Back)
    }

    override fun onLanguageCleared() {
        // When the language is cleared, the user goes forward to postal code input instead of
        // back.
        navigator.navigate(NavigationCommand.To(LanguageDirections(R.id.openPostalCodeInput)))
    }
}

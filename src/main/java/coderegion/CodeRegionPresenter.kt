package coderegion

import androidx.navigation.ActionOnlyNavDirections
import app.base.presentation.RegionViewModel
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.resources.StringResolverHolder
import core.storage.LocaleManager
import ru.briverio.lorvarix.R

/**
 * The region list of the code flow (CodeRegionPickerFragment): the same countries; a pick with a
 * language returns to the screen before, one without opens the not-available dialog.
 */
class CodeRegionPresenter(
    multiLanguage: LocaleManager,
    regionUseCase: StringResolverHolder,
    private val navigator: Navigator
) : RegionViewModel(multiLanguage, regionUseCase, R.array.region_names) {

    override fun onLanguageChanged() {
        navigator.navigate(NavigationCommand.Back)
    }

    override fun onLanguageCleared() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.changeRegionToRegionNotAvailableDialogAction)))
    }
}

package regionslist

import androidx.navigation.ActionOnlyNavDirections
import app.base.presentation.RegionViewModel
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.resources.StringResolverHolder
import core.storage.LocaleManager
import ru.briverio.lorvarix.R

/**
 * The region list of the login flow (RegionsListFragmentImpl): the countries of R.array.region_names;
 * a pick with a language goes back to the login screen, one without to the not-available dialog.
 */
class RegionsListPresenter(
    multiLanguage: LocaleManager,
    regionUseCase: StringResolverHolder,
    private val navigator: Navigator
) : RegionViewModel(multiLanguage, regionUseCase, R.array.region_names) {

    override fun onLanguageChanged() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.changeRegionToLoginAction)))
    }

    override fun onLanguageCleared() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.changeRegionToRegionNotAvailableDialogAction)))
    }
}

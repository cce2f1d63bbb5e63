package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.BaseViewModel
import core.storage.LocaleManager
import ru.briverio.lorvarix.R

/**
 * The first login screen: the region and language choice. The language chosen is the region.
 */
class LoginViewModel(
    val languageManager: LocaleManager,
    private val navigator: Navigator
) : BaseViewModel() {

    /** Set after a language change; the screen relaunches its activity in the new language. */
    val restartEvent = MutableLiveData<Unit?>()

    /** The region (language) the screen shows as chosen. */
    val language = MutableLiveData<LocaleManager.Language>()

    /** Keeps the server region in step with the language saved. */
    fun checkLanguage() {
        languageManager.refresh()
    }

    fun loadInitialState() {
        language.value = languageManager.getLanguage()
    }

    fun onSelectRegionClicked() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_loginFragment_to_regionsListFragment)))
    }

    fun onCountyContainerClicked() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_loginFragment_to_regionsListFragment)))
    }

    fun onApplyClicked() {
        navigator.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_loginFragment_to_signInFragment)))
    }
}

/*
 * Routes AppNavigator's login callbacks by sending a NavigationCommand.To to the injected
 * Navigator; the start and register pages use ActionOnlyNavDirections with no arguments.
 */
package factories

import android.content.SharedPreferences
import app.navigation.NavigationCommand
import app.navigation.Navigator
import base.AppNavigator
import core.storage.LocaleManager
import ru.briverio.login.R
import validation.MultiLanguageValidator
import visit.VisitSession
import androidx.navigation.ActionOnlyNavDirections as w4_a_2

/**
 * Only navigator is kept; the other four arguments go unchanged to AppNavigator.
 */
class LoginNavigationViewModel(
    private val navigator: Navigator,
    sharedPreferences: SharedPreferences,
    multiLanguage: LocaleManager,
    metadataRepository: VisitSession,
    languageValidator: MultiLanguageValidator
) : AppNavigator(sharedPreferences, multiLanguage, metadataRepository, languageValidator) {

    override fun openFirstScreen() {
        navigator.navigate(NavigationCommand.To(w4_a_2(R.id.pager_start)))
    }

    override fun openSecondScreen() {
        navigator.navigate(NavigationCommand.To(w4_a_2(R.id.pager_register)))
    }

    override fun navigateToSignIn() {
        // Created without a phone number, so its bundle holds null under phoneNumber.
        navigator.navigate(NavigationCommand.To(LoginToSingInAction()))
    }

    override fun navigateToWebView() {
        // Uses the default reload value of true.
        navigator.navigate(NavigationCommand.To(LoginToWebView()))
    }
}

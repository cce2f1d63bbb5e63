package base

import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import core.storage.LocaleManager
import validation.MultiLanguageValidator
import visit.VisitSession

/**
 * Base of the login-flow view models (region picker, login pager); each one overrides the routes
 * its screen offers.
 */
open class AppNavigator(
    protected val sharedPreferences: SharedPreferences,
    protected val localeManager: LocaleManager,
    protected val metadataRepository: VisitSession,
    protected val languageValidator: MultiLanguageValidator
) : ViewModel() {

    open fun onRegionSelected() {}

    open fun onBack() {}

    open fun onConfirm() {}

    open fun onSkip() {}

    open fun openFirstScreen() {}

    open fun openSecondScreen() {}

    open fun navigateToSignIn() {}

    open fun navigateToWebView() {}
}

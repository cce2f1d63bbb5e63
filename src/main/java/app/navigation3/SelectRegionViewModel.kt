/*
 * Handles the four actions of the region-selection screen by sending navigation commands through
 * the injected Navigator. Selecting a region moves forward with a bare action that carries no
 * arguments. Skip opens the web view with reload false, and back returns.
 */
package app.navigation3

import android.content.SharedPreferences
import base.AppNavigator
import java.util.Locale
import core.storage.LocaleManager
import locale.WrongCountry
import app.navigation.NavigationCommand
import app.navigation.Navigator
import profile.storage.ProfileStore
import app.loan2.SessionStorage
import app.tracking.SentryTracker
import validation.MultiLanguageValidator
import visit.VisitSession
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SelectRegionViewModel(
	private val navigator: Navigator,
	private val sentryTracker: SentryTracker,
	private val profileDataSource: ProfileStore,
	private val multiLanguage: LocaleManager,
	private val accessTokenRepository: SessionStorage,
	sharedPreferences: SharedPreferences,
	metadataRepository: VisitSession,
	languageValidator: MultiLanguageValidator
) : AppNavigator(sharedPreferences, multiLanguage, metadataRepository, languageValidator) {

	override fun onRegionSelected() {
		val navDirections: NavDirections = ActionOnlyNavDirections(2131364133)
		navigator.navigate(NavigationCommand.To(navDirections))
	}

	override fun onBack() {
		navigator.navigate(NavigationCommand.Back)
	}

	/**
	 * Takes a snapshot of the device locale, the stored locale manager, the profile and the client
	 * guid. The snapshot is reported before going back.
	 */
	override fun onConfirm() {
		val currentLocale = Locale.getDefault()
		val profile = profileDataSource.profile
		// guid is null when there is no session.
		val guid = accessTokenRepository.getSession()?.clientGuid
		val wrongCountry = WrongCountry(
			currentLocale = currentLocale,
			savedLocale = multiLanguage,
			savedProfile = profile,
			guid = guid
		)
		// The report is sent first, so it is issued even though the screen closes right after.
		sentryTracker.reportWrongCountry(wrongCountry)
		navigator.navigate(NavigationCommand.Back)
	}

	override fun onSkip() {
		val navDirections: NavDirections = SelectRegionToWebView()
		navigator.navigate(NavigationCommand.To(navDirections))
	}
}

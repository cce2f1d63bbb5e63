/*
 * Holds the hello screen's dependencies and its autoLogin flag, and starts loading the demo token
 * as soon as it is created. navigateNext picks the next screen by app language: for Russian, the
 * questionnaire action carrying autoLogin; for any other language, a fixed action id.
 */
package ru.briverio.login.presentation.signIn.hello

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.launch
import core.storage.LocaleManager
import app.di.provider.PinCodeUseCases
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.login.di.ActionUserHelloFragmentToQuestionnaire
import app.login.di.loadDemoToken

class SignInHelloViewModel(
    val navigator: Navigator,
    val verificationCredentialsUseCase: PinCodeUseCases,
    val sharedPreferences: SharedPreferences,
    multiLanguage: LocaleManager,
) : BaseViewModel() {

    val multiLanguage = multiLanguage

    /**
     * Defaults to true until the fragment assigns navArgs.isFromDemo; the setter only stores the
     * value.
     */
    var autoLogin = true
        set(value) {
            field = value
        }

    init {
        // Runs once per view model instance, in viewModelScope, before any fragment callback uses
        // it.
        viewModelScope.launch { loadDemoToken() }
    }

    fun navigateNext() {
        navigator.navigate(
                if (multiLanguage.getLanguage() == LocaleManager.Language.RussianLanguage) NavigationCommand.To(
                    ActionUserHelloFragmentToQuestionnaire(
                        autoLogin
                    )
                )
                else NavigationCommand.To(
                    ActionOnlyNavDirections(2131362139)
                )
        )
    }
}

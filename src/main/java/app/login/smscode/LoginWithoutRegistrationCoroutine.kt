/*
 * Logs in without registration. If the demoToken preference flag is already set, it navigates
 * straight to the main activity. Otherwise it requests a demo login, saves the returned access
 * token, sets the flag and then navigates.
 */
package app.login.smscode

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.navigation.Destination
import app.navigation.NavigationCommand
import core.result.Either
import kotlinx.coroutines.launch
import logging.Logger

internal fun SmsCodeVerificationViewModel.loginWithoutRegistration() {
    viewModelScope.launch {
        if (sharedPreferences.getBoolean("demoToken", false)) {
            val destination = Destination.MAIN_ACTIVITY
            navigator.navigate(NavigationCommand.ScreenNavigation(destination))
        } else {
            // This inner launch runs as a separate coroutine in the same scope, so the outer
            // coroutine finishes right after starting it.
            viewModelScope.launch {
                // The demo token may already have been stored in the meantime
                if (sharedPreferences.getBoolean("demoToken", false)) {
                    return@launch
                }
                when (val result = verificationCredentialsUseCase.api.demoLogIn()) {
                    is Either.Failure -> {
                        // On failure the error is only logged: there is no navigation and the flag
                        // stays unset, so a later call tries again.
                        Logger.d(result.error.message())
                    }
                    is Either.Success -> {
                        val token = result.data.children?.sessionNetwork?.accessToken
                        // A success without an access token also ends with no navigation and no
                        // flag set.
                        if (token != null) {
                            verificationCredentialsUseCase.saveToken(token)

                            sharedPreferences.edit {
                                putBoolean("demoToken", true)
                            }

                            val destination = Destination.MAIN_ACTIVITY
                            navigator.navigate(NavigationCommand.ScreenNavigation(destination))
                        }
                    }
                }
            }
        }
    }
}

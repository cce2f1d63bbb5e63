package ru.briverio.login.presentation.signIn

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import app.login.LoginRepository
import app.login.ui.BaseViewModel
import app.navigation.Destination
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.ui.bridges.SingleLiveEvent
import core.result.Either

/**
 * The view model of SingInCreatePinCodeFragment: the PIN code typed once the sign-in's access is
 * recovered (the quiz's createSingInPinCode) goes to the server as the account's new password; once
 * it is kept (also for the biometric prompt) the main screen opens, a refusal shows its title.
 */
class SignInCreatePinCodeViewModel(
    keyStoreUseCase: BiometricCipher,
    sharedPreferences: SharedPreferences,
    sessionUseCase: LoadCallbacks,
    private val recoverRepository: LoginRepository,
    private val navigator: Navigator,
) : BaseViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {

    /** True while the PIN code is on its way to the server. */
    val state = MutableLiveData(false)

    /** The title of the server's refusal. */
    val errors = SingleLiveEvent<String>()

    override fun onPinEntered(inputString: String) {
        state.value = true
        submit(inputString) { result ->
            state.value = false
            when (result) {
                is Either.Failure -> errors.value = result.error?.title.orEmpty()
                is Either.Success -> {
                    pinStorage.savePin(result.data)
                    navigator.navigate(NavigationCommand.ScreenNavigation(Destination.MAIN_ACTIVITY))
                }
            }
        }
    }

    override suspend fun sendPin(pinCode: String) = recoverRepository.checkPassword(pinCode)
}

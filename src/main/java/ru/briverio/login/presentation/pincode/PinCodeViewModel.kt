package ru.briverio.login.presentation.pincode

import analytics.AnalyticsTracker
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import app.error.ConfirmationErrorMapper
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import app.login.AuthMethodResolver
import app.login.api.PasswordTokenApi
import app.login.ui.BaseViewModel
import app.login.ui.PinCodeEitherHandler
import app.navigation.Navigator
import app.registration.NavigationTarget
import app.ui.bridges.SingleLiveEvent
import core.result.Either
import kotlinx.coroutines.launch
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import ru.briverio.login.data.entity.CredentialsParams

/**
 * Unlocks with the PIN: it is the password of this device's session, checked by the server. A
 * right PIN renews the session and its token and gives the next screen; a wrong one sets errorState.
 */
class PinCodeViewModel(
    keyStoreUseCase: BiometricCipher,
    sharedPreferences: SharedPreferences,
    sessionUseCase: LoadCallbacks,
    val navigator: Navigator,
    val analyticsTracker: AnalyticsTracker,
    val authMethodResolver: AuthMethodResolver,
    private val stringResolver: StringProvider,
    private val accessTokenRepository: SessionStorage,
    private val passwordTokenApi: PasswordTokenApi,
) : BaseViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {

    val errorState = MutableLiveData<PinError>()
    val navigationTarget = SingleLiveEvent<NavigationTarget>()

    override fun onPinEntered(inputString: String) {
        stateEvents.value = Event.BiometricSetupRequested
        viewModelScope.launch {
            val credentials = CredentialsParams(
                password = inputString,
                rememberDevice = true,
                deviceToken = accessTokenRepository.getSession()?.deviceToken
            )
            val result = when (val response = passwordTokenApi.signInWithPassword(credentials)) {
                is Either.Failure -> Either.Failure(ConfirmationErrorMapper.map(response.error) to response.error.statusCode)
                is Either.Success -> {
                    response.data.children?.sessionNetwork?.let {
                        accessTokenRepository.saveSession(SessionMapper.sessionFromNetwork(it))
                        accessTokenRepository.saveToken(it.accessToken)
                    }
                    Either.Success(runCatching { NavigationTarget.valueOf(response.data.nextStep.name) }.getOrNull())
                }
            }
            PinCodeEitherHandler(this@PinCodeViewModel, stringResolver.getString(R.string.pin_code_sign_in_error))(result)
        }
    }

    enum class PinError { PIN_ERROR, PIN_ERROR_3 }
}

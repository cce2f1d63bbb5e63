/*
 * Drives a two-entry code confirmation. The first entry is stored in pendingInput, and the second
 * must match it before submit runs with a RegistrationErrorHandler. The current state value
 * decides whether an entry counts as first or second, and sendPin passes the confirmed code on to
 * loginRepository.signUp.
 */
package ru.briverio.login.presentation.signUpV2

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import app.di.provider.LoginRepository
import app.login.registration.RegistrationErrorHandler
import app.login.ui.BaseViewModel
import app.navigation.Navigator
import app.ui.bridges.SingleLiveEvent
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R

class SmsCodeViewModel(
    val navigator: Navigator,
    val loginRepository: LoginRepository,
    keyStoreUseCase: BiometricCipher,
    sharedPreferences: SharedPreferences,
    sessionUseCase: LoadCallbacks,
    val stringResolver: StringProvider,
) : BaseViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {
    var pendingInput: String = ""
    val state = MutableLiveData<SmsCodeState>(SmsCodeState.InitialState)
    val submitEvents = SingleLiveEvent<String>()
    val isLoading = MutableLiveData<Boolean>(false)

    /**
     * Delegates straight to loginRepository.signUp (the client's PIN); no state change happens here.
     */
    override suspend fun sendPin(code: String) = loginRepository.signUp(code)

    sealed class SmsCodeState {
        object InitialState : SmsCodeState()
        object IdleState : SmsCodeState()
        class ErrorState(
            val errorMessage: String,
        ): SmsCodeState()
    }

    // Первый ввод запоминается, повторный должен с ним совпасть
    override fun onPinEntered(inputString: String) {
        val current = state.value
        // InitialState and ErrorState both treat the entry as a fresh first entry, while IdleState
        // means a first entry is waiting to be confirmed.
        when (current) {
            is SmsCodeState.InitialState -> {
                pendingInput = inputString
                state.value = SmsCodeState.IdleState
            }

            is SmsCodeState.ErrorState -> {
                pendingInput = inputString
                state.value = SmsCodeState.IdleState
            }

            is SmsCodeState.IdleState -> {
                // A match submits the code without changing state. On a mismatch, the stored entry
                // is cleared and ErrorState is shown, so after 1234 then 1243 the third entry
                // starts over as a new first entry.
                if (pendingInput == inputString) {
                    submit(inputString, RegistrationErrorHandler(this, inputString))
                } else {
                    pendingInput = ""
                    state.value = SmsCodeState.ErrorState(stringResolver.getString(R.string.err_code_not_matched))
                }
            }

            // With no state value, the entry is ignored.
            null -> {}
        }
    }
}

/*
 * Handles PIN creation as a two-entry check. The first entry is stored. The second is compared
 * with it: a match saves the PIN through the base class and publishes it on pinCodeEvent. A
 * mismatch clears the stored entry and moves to Error with a localized message. After an error,
 * the next entry counts as a new first entry. sendPin passes the PIN to sign-up.
 */
package ru.briverio.login.presentation.pincode.createPinCode

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCipher
import app.common2.LoadCallbacks
import app.di.provider.SignUpUseCase
import app.login.ui.BaseViewModel as BasePinCodeViewModel
import app.navigation.Navigator
import app.ui.bridges.SingleLiveEvent
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R

class CreatePinCodeViewModel(
    sharedPreferences: SharedPreferences,
    keyStoreUseCase: BiometricCipher,
    private val stringResolver: StringProvider,
    private val signUpUseCase: SignUpUseCase,
    val navigator: Navigator,
    sessionUseCase: LoadCallbacks
) : BasePinCodeViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {

    /**
     * Holds the first entry between two onPinEntered calls. It is reset to "" on a mismatch.
     */
    private var pinCode: String = ""

    val state = MutableLiveData<CreatePinCodeState>(CreatePinCodeState.Initial)
    val pinCodeEvent = SingleLiveEvent<String>()
    val isLoading = MutableLiveData(false)

    /**
     * Example trace: from Initial, "1234" is stored and the state becomes Input. Entering "1234"
     * then saves the PIN. Entering "1243" instead gives Error and clears the stored entry. The
     * next entry, "5678", is stored as a new first entry and the state returns to Input.
     */
    override fun onPinEntered(currentString: String) {
        when (state.value) {
            is CreatePinCodeState.Initial -> {
                pinCode = currentString
                state.value = CreatePinCodeState.Input
            }
            is CreatePinCodeState.Input -> {
                // The second entry must repeat the first one before the PIN is saved
                if (pinCode == currentString) {
                    savePin(currentString) {
                        // The confirmed PIN is published as a non-empty value, which the fragment
                        // treats as the signal to navigate on.
                        pinCodeEvent.value = currentString
                    }
                } else {
                    pinCode = ""
                    state.value = CreatePinCodeState.Error(stringResolver.getString(R.string.pin_code_wrong))
                }
            }
            is CreatePinCodeState.Error -> {
                pinCode = currentString
                state.value = CreatePinCodeState.Input
            }
            // state starts as Initial, so null is only reached if the value is set to null
            // elsewhere. In that case the entry is ignored.
            null -> {}
        }
    }

    /**
     * Returns the result of the sign-up repository call for this PIN unchanged.
     */
    override suspend fun sendPin(pinCode: String) = signUpUseCase.repository.signUp(pinCode)

    sealed class CreatePinCodeState {
        object Initial : CreatePinCodeState()
        object Input : CreatePinCodeState()
        class Error(val errorMessage: String) : CreatePinCodeState()
    }
}

/*
 * Runs a change-PIN flow in which the user types the new PIN twice and it is saved only if both
 * entries match. The first entry is kept in firstPin and moves the state from Idle or Error to
 * Loading. The second entry either saves the PIN and then navigates, or clears firstPin and moves
 * to Error with a mismatch message. initOldPassword must be called before saving, because sendPin
 * passes the stored old password to the repository together with the new PIN.
 */
package ru.briverio.login.presentation.pincode.updatePinCode

import app.loan2.SessionStorage
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import app.biometric.BiometricCipher
import app.login.LoginRepositoryImpl
import app.navigation.Navigator
import app.login.ui.BaseViewModel
import app.navigation.NavigationCommand
import app.ui2.UpdatePinCodeToValidateEmailAction
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R
import app.common2.LoadCallbacks

class PinCodeViewModel(
    keyStoreUseCase: BiometricCipher,
    sharedPreferences: SharedPreferences,
    sessionUseCase: LoadCallbacks,
    private val navigator: Navigator,
    private val stringResolver: StringProvider,
    private val loginRepositoryImpl: LoginRepositoryImpl,
    private val accessTokenRepository: SessionStorage,
) : BaseViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {

    /**
     * Starts as IdleState, so the first entry is always treated as a first PIN; the fragment
     * observes this value to drive the keyboard and the error text.
     */
    val state = MutableLiveData<PinCodeState>(PinCodeState.IdleState)

    /**
     * Holds the first entry until the confirming entry arrives. It is emptied on a mismatch so the
     * next round starts clean.
     */
    private var firstPin: String = ""

    /**
     * Stays empty until initOldPassword runs; sendPin sends whatever value is held here at that
     * moment.
     */
    private var oldPassword: String = ""

    fun initOldPassword(oldPassword: String) {
        this.oldPassword = oldPassword
    }

    override fun onPinEntered(inputString: String) {
        // The current state decides whether this entry is the first PIN or its confirmation.
        // Example: entering "1234" and then "1243" ends in ErrorState, and the next entry is taken
        // as a new first PIN.
        when (state.value) {
            is PinCodeState.ErrorState,
            is PinCodeState.IdleState -> {
                firstPin = inputString
                state.value = PinCodeState.LoadingState
            }

            is PinCodeState.LoadingState -> {
                if (firstPin == inputString)
                    // Once saved: the e-mail check if the session holds one unconfirmed, else back.
                    savePin(inputString) { navigator.navigate(nextAfterPin()) }
                else {
                    firstPin = ""
                    state.value =
                        PinCodeState.ErrorState(stringResolver.getString(R.string.pincode_not_matched))
                }
            }

            // LiveData.value is nullable, so a null state ignores the input instead of failing.
            null -> {}
        }
    }

    override suspend fun sendPin(pinCode: String) = loginRepositoryImpl.changePinCode(oldPassword, pinCode)

    /** The session's e-mail, if not confirmed, goes to the is-this-your-e-mail screen (UpdatePinCodeToValidateEmailAction). */
    private fun nextAfterPin(): NavigationCommand = accessTokenRepository.getSession()?.takeIf { it.emailConfirmed == false }
        ?.requestedEmail?.let { NavigationCommand.To(UpdatePinCodeToValidateEmailAction(it)) } ?: NavigationCommand.Back

    sealed class PinCodeState {
        object IdleState : PinCodeState()
        object LoadingState : PinCodeState()
        class ErrorState(val errorMessage: String) : PinCodeState()
    }

}

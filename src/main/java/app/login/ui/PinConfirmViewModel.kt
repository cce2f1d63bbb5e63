/*
 * Runs PIN confirmation as a small state machine: the first entry is kept, and the second must
 * match it. An entry in Empty or Error stores the PIN and moves state to Ready. An entry in Ready
 * either confirms the PIN or switches to Error with a message.
 */
package app.login.ui

import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import app.biometric.BiometricCipher
import app.ui.bridges.SingleLiveEvent
import app.common2.LoadCallbacks
import app.navigation.Navigator
import ru.briverio.core.utils.StringProvider
import ru.briverio.login.R

abstract class PinConfirmViewModel(
    sessionUseCase: LoadCallbacks,
    sharedPreferences: SharedPreferences,
    keyStoreUseCase: BiometricCipher,
    val stringResolver: StringProvider,
    val navigator: Navigator,
) : BaseViewModel(keyStoreUseCase, sharedPreferences, sessionUseCase) {


    /**
     * Holds the first entry between the two steps; it is cleared on a mismatch.
     */
    var pinInput: String = ""
    val state = MutableLiveData<ConfirmState>(ConfirmState.Empty)
    val pinEvents = SingleLiveEvent<String>()
    /** Where the screen goes once the PIN code is kept. */
    val navigate = SingleLiveEvent<NavDirections>()

    override fun onPinEntered(inputString: String) {
        when (state.value) {
            is ConfirmState.Empty -> {
                pinInput = inputString
                state.value = ConfirmState.Ready
            }

            is ConfirmState.Error -> {
                pinInput = inputString
                state.value = ConfirmState.Ready
            }

            is ConfirmState.Ready -> {
                // Example: 1234 then 1234 calls onPinConfirmed; 1234 then 4321 clears pinInput and
                // sets Error, so the next entry counts as a first entry again.
                if (pinInput == inputString) {
                    onPinConfirmed(inputString)
                } else {
                    pinInput = ""
                    state.value = ConfirmState.Error(stringResolver.getString(R.string.pin_confirm_error))
                }
            }
        }
    }

    /**
     * Called only after a matching second entry; this class leaves state at Ready.
     */
    abstract fun onPinConfirmed(inputString: String)

    abstract class ConfirmState {
        object Empty : ConfirmState()
        object Ready : ConfirmState()
        class Error(val errorMessage: String) : ConfirmState()
    }
}

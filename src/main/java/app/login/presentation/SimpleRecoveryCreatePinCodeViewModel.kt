/*
 * Adapts the PIN confirmation flow to account recovery. Each entered PIN is checked through the
 * repository's checkPassword. A confirmed PIN is saved through the parent's savePin, with a
 * FunctionHelper passed alongside. The constructor forwards its arguments to PinConfirmViewModel
 * in a different order from the one it declares.
 */
package app.login.presentation

import app.login.LoginRepository
import app.login.ui.PinConfirmViewModel
import app.navigation.Navigator
import app.common2.LoadCallbacks
import app.biometric.BiometricCipher
import ru.briverio.core.utils.StringProvider
import android.content.SharedPreferences
import lambdas.FunctionHelper

class SimpleRecoveryCreatePinCodeViewModel(
    sessionUseCase: LoadCallbacks,
    stringResolver: StringProvider,
    sharedPreferences: SharedPreferences,
    keyStoreUseCase: BiometricCipher,
    val recoverRepository: LoginRepository,
    navigator: Navigator
) : PinConfirmViewModel(
    sessionUseCase,
    sharedPreferences,
    keyStoreUseCase,
    stringResolver,
    navigator
) {

    override suspend fun sendPin(pinCode: String): Any? =
        recoverRepository.checkPassword(pinCode)

    override fun onPinConfirmed(inputString: String) {
        // Inside run, `this` refers to the FunctionHelper, so the helper is passed to savePin, not
        // the view model.
        FunctionHelper(1, this).run {
            savePin(inputString, this)
        }
    }
}

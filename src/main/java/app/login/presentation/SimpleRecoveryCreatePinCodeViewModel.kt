package app.login.presentation

import app.login.LoginRepository
import app.login.ui.PinConfirmViewModel
import app.navigation.Navigator
import app.common2.SessionUseCase
import app.keystore.KeyStoreUseCase
import ru.briverio.core.utils.StringResolver
import android.content.SharedPreferences
import lambdas.FunctionHelper

class SimpleRecoveryCreatePinCodeViewModel(
    sessionUseCase: SessionUseCase,
    stringResolver: StringResolver,
    sharedPreferences: SharedPreferences,
    keyStoreUseCase: KeyStoreUseCase,
    val recoverRepository: LoginRepository,
    val navigator: Navigator
) : PinConfirmViewModel(
    sessionUseCase,
    sharedPreferences,
    keyStoreUseCase,
    stringResolver,
    navigator
) {

    /**
     * The confirmed pin is saved through the recovery repository.
     */
    override suspend fun submitPinCode(pinCode: String): Any? =
        recoverRepository.createPinCode(pinCode)

    override fun onInputComplete(inputString: String) {
        // Inside run, this is the FunctionHelper, which is passed to onPinEntered with the input.
        FunctionHelper(1, this).run {
            onPinEntered(inputString, this)
        }
    }
}

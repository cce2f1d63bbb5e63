package app.login.ui

import app.registration.NavigationTarget
import ru.briverio.login.presentation.pincode.PinCodeViewModel

/** The accepted PIN's next screen goes to the PIN screen; with none, errorMessage is shown. */
class PinCodeErrorMessageHandler(private val viewModel: PinCodeViewModel, private val errorMessage: String) :
    Function1<NavigationTarget?, Unit> {

    override fun invoke(target: NavigationTarget?) {
        if (target != null) {
            viewModel.navigationTarget.value = target
        } else {
            viewModel.stateEvents.value = BaseViewModel.Event.PinSubmitted(errorMessage)
        }
    }
}

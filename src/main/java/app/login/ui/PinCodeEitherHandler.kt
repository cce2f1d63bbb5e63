/*
 * Unpacks a login result and folds it: the Pair of Outcome and optional error code goes to
 * PinCodeLoginFailureHandler, and the NavigationTarget side goes to PinCodeErrorMessageHandler
 * with errorMessage.
 */
package app.login.ui

import app.registration.NavigationTarget
import app.store.Outcome
import core.result.Either
import ru.briverio.login.presentation.pincode.PinCodeViewModel

class PinCodeEitherHandler(private val viewModel: PinCodeViewModel, private val errorMessage: String) :
    Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val it = p1 as Either<Pair<Outcome, Int?>, NavigationTarget?>
        it.fold(PinCodeLoginFailureHandler(viewModel), PinCodeErrorMessageHandler(viewModel, errorMessage))
    }
}

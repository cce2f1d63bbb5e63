/*
 * Sends an SMS-code result through fold, either to ErrorAction(1, viewModel) or to
 * PinCodeResultAction(viewModel, 0, code), so the entered code reaches the success handler.
 */
package app.login.registration

import actions.ErrorAction
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.SmsCodeViewModel

internal class RegistrationErrorHandler(
    private val viewModel: SmsCodeViewModel,
    private val code: String
) : (Either<ErrorReason?, String>) -> Unit {

    override fun invoke(either: Either<ErrorReason?, String>) {
        either.fold(ErrorAction(1, viewModel), PinCodeResultAction(viewModel, 0, code))
    }
}

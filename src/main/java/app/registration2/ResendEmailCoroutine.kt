package app.registration2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel
import ru.briverio.login.presentation.signUp.registration.emailTimerJob

/**
 * The e-mail code page's resend: asks the server for a new e-mail code, shows the form again (a failure's reason goes to
 * the page's errors) and starts the countdown to the next resend.
 */
class ResendEmailCoroutine(
    private val viewModel: RegistrationViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.signUpUseCase.repository.resendEmailCode().fold({ viewModel.errorLiveData.value = it }, { })
        viewModel.emailVerificationState.value = RegistrationViewModel.EmailVerificationState.EmailShown(
            RegistrationViewModel.Validated(viewModel.email, viewModel.checkManualCode(), false)
        )
        viewModel.emailTimerJob()
    }
}

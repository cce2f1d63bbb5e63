/*
 * Asks the view model's sign-up repository for a new code and reports the outcome through
 * uiState.j. A failure is wrapped in SendAgainError and a success becomes SendAgainSuccess(Unit);
 * it must run inside a coroutine.
 */
package app.login.registration

import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationViewModel

internal suspend fun emailConfirmationSendAgainCoroutine(viewModel: RegistrationEmailConfirmationViewModel) {
    val response = viewModel.signUpRepository.resendSmsCode()
    response.fold(
        failure@ {
            viewModel.uiState.j(RegistrationEmailConfirmationViewModel.UiState.SendAgainError(it))
            return@failure
        },
        success@ {
            viewModel.uiState.j(RegistrationEmailConfirmationViewModel.UiState.SendAgainSuccess(Unit))
            return@success
        }
    )
}

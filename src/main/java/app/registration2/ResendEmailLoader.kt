/*
 * Suspends while the repository resends the email, then folds the outcome into an ErrorHandler and
 * a StateObserver, each built with 1 and this view model.
 */
package app.registration2

import app.login.presentation.ErrorHandler
import app.login.presentation.StateObserver
import ru.briverio.login.presentation.signUp.registration.RegistrationViewModel

class ResendEmailLoader(
  val viewModel: RegistrationViewModel,
) {
  suspend fun load() {
    viewModel.signUpUseCase.repository.resendEmail()
      .fold(ErrorHandler(1, viewModel), StateObserver(1, viewModel))
  }
}

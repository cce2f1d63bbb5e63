/*
 * Forwards its five string arguments, unchanged and in the same order, to validateInputs on the
 * fragment's viewModel, and returns Unit.
 */
package app.registration2

import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment

class EventLogger(
  val viewModel: SignUpProfileFragment,
) : (String, String, String, String, String) -> Unit {
  override fun invoke(
    eventName: String,
    element: String,
    screenTitle: String,
    value: String,
    key: String,
  ) {
    viewModel.viewModel.validateInputs(
        eventName,
        element,
        screenTitle,
        value,
        key
      ) 
  }
}

/*
 * Passes the five strings straight through, keeping their order, to the fragment's
 * viewModel.validateInputs; nothing is transformed or returned.
 */
package app.registration2

import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment

class EventTracker(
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

/*
 * Casts the callback value to ErrorReason and hands it to the fragment's showError; any other type
 * throws ClassCastException.
 */
package app.registration2

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUp.registration.SignUpProfileFragment

class ErrorReasonHandler(
  val viewModel: SignUpProfileFragment,
) : (Any?) -> Unit {
  override fun invoke(p1: Any?) {
    viewModel.showError(
      p1 as ErrorReason
    )
  }
}

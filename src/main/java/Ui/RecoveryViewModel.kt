/*
 * Drives SMS code confirmation for a phone change through the base view model. It delegates
 * resending and verification to the repository and navigates on the outcome.
 */
package Ui

import app.login.LoginRepository
import app.navigation.NavigationCommand
import app.navigation.Navigator
import app.presentation.BaseSmsCodeConfirmationViewModel
import app.store.Outcome
import core.result.Either
import ru.briverio.login.R
import androidx.navigation.ActionOnlyNavDirections
import ru.briverio.core.entity.ErrorReason

class RecoveryViewModel(
  val authRecoverRepository: LoginRepository,
  val navigator: Navigator
) : BaseSmsCodeConfirmationViewModel() {

  /**
   * Starts empty and phoneNumber returns it, so initPhoneNumber has to run before anything reads
   * phoneNumber.
   */
  private var currentCode: String = ""

  override val phoneNumber: String
    get() = currentCode

  fun initPhoneNumber(phone: String) {
    currentCode = phone
  }

  override suspend fun requestSendAgain(): Either<ErrorReason, Unit> =
    authRecoverRepository.updateProfile()

  override suspend fun verifyCode(code: String): Either<Pair<Outcome, Int?>, Unit> =
    authRecoverRepository.confirmPhoneCode(code)

  /**
   * The verified code is not used; success always leads to the new-phone done dialog.
   */
  override fun onCodeVerified(code: Any?) {
    navigator.navigate(
      NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_dialog_new_phone_done_fragment))
    )
  }

  /**
   * Only a ServerError outcome navigates, to the server dialog. Other outcomes and the error value
   * produce no navigation here.
   */
  override fun showError(smsCodeError: Outcome, error: Int?) {
    val isServerError = smsCodeError is Outcome.ServerError
    when {
      isServerError -> navigator.navigate(
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_to_dialog_server))
      )
    }
  }
}

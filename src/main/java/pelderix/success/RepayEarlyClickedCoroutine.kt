/*
 * Requests early repayment from the wallet with the chosen insurance flag. On failure it emits an
 * error message, and on success it navigates on the main dispatcher. The loading flag is raised
 * for the request and cleared after either outcome.
 */
package pelderix.success

import androidx.navigation.ActionOnlyNavDirections
import app.pelderix.PeldeRixUi
import app.navigation.NavigationCommand
import core.result.Either
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.briverio.core.entity.ErrorReason
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleViewModel

suspend fun PaymentsScheduleViewModel.repayEarlyClicked(payment: PeldeRixUi) {
  loading.value = true
  val payEarlyPayment = repository.peldeRixFromWallet(
    isPeldeBexInsuranceChecked = payment.isPeldeBexInsuranceChecked,
  )
  when (payEarlyPayment) {
    is Either.Failure -> errorEvent(
      (payEarlyPayment.error as ErrorReason).toMessage()
    )
    is Either.Success -> withContext(Dispatchers.Main) {
      navigation(
        NavigationCommand.ToDirections(ActionOnlyNavDirections(2131362025))
      )
    }
  }
  loading.value = false
  return
}

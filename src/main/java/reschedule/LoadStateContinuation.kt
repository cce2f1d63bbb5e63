/*
 * Loads the shift offer from the service once, then either fills the screen state from it or sends
 * the screen away.
 */
package reschedule

import androidx.navigation.ActionOnlyNavDirections
import kotlinx.coroutines.flow.update
import app.navigation7.Navigation
import app.navigation.NavigationCommand
import core.result.Either
import timber.log.Timber

class LoadStateContinuation(private val viewModel: RouReschedulePaymentViewModel) {

    suspend fun invoke() = when (val result = viewModel.dorviRaService.requestShift()) {
        is Either.Failure -> {
            // On failure the state is left unchanged and the screen navigates by a fixed action
            // id; the error is only logged at debug level.
            viewModel.sendNavigationEffect(Navigation(NavigationCommand.To(ActionOnlyNavDirections(2131362073))))
            Timber.d(result.error)
        }

        is Either.Success -> {
            // update swaps the state atomically, so a concurrent change is not overwritten; every
            // screen field comes from this one response.
            viewModel.state.update {
                it.copy(
                    isLoading = false,
                    oldPaymentDate = result.data.shiftDate,
                    newPaymentDate = result.data.newDate,
                    serviceCoast = result.data.shiftFee,
                    agreementTitle = result.data.title,
                    additionalAgreementUrl = result.data.link,
                    id = result.data.id
                )
            }
        }
    }
}

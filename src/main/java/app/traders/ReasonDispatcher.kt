/*
 * Picks one of three one-argument callbacks by caseIndex on the captured target. Case 0 folds an
 * Either with two more dispatchers built on the same target: ErrorDispatcher(0) goes first and
 * produces a Redirect limit state, and DecimalDispatcher(0) goes second and produces a FixedLimit
 * holding the BigDecimal. The last case turns an ErrorReason into an ErrorState carrying its
 * message.
 */
package app.traders

import com.effective.payments.presentation.B2pPaymentFragment
import com.effective.payments.presentation.B2pViewModel
import app.navigation.NavigationCommand
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class ReasonDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as androidx.lifecycle.U_2<*>) {
            (p1 as Either<*, *>).fold(ErrorDispatcher(0, this), DecimalDispatcher(0, this))
            Unit
        }
        1 -> with(target as B2pPaymentFragment) {
            with(viewModel) {
                // When the current UI state is Redirect, Unit is sent to closeEvent. Any other
                // state, including a null value, makes the navigator go Back.
                if (stateLiveData.value is B2pViewModel.UiState.Redirect) {
                    closeEvent.j(Unit)
                } else {
                    navigator.navigate(NavigationCommand.Back)
                }
            }
            Unit
        }
        else -> with(target as CreateVirtualCardGetAddressViewModel) {
            errorState.j(CreateVirtualCardGetAddressViewModel.AddressState.ErrorState((p1 as ErrorReason).message()))
            Unit
        }
    }
}

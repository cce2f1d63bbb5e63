/*
 * Picks one of three one-argument callbacks by caseIndex and casts the captured target to the type
 * that case expects, so an index paired with the wrong target throws ClassCastException when
 * invoked. Case 0 ignores its argument, and every case returns Unit.
 */
package app.traders

import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.B2pPaymentFragment
import kotlinx.coroutines.launch
import ru.briverio.service.virtualCard.presentation.userAddress.CreateVirtualCardGetAddressViewModel

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class ErrorDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as androidx.lifecycle.U_2<Any?>) {
            j(FilterViewModel.LimitState.Redirect())
            Unit
        }
        1 -> with(target as B2pPaymentFragment) {
            val cvc = p1 as String
            with(viewModel) {
                // updateCvc runs inside a coroutine on viewModelScope, so invoke returns before
                // the update finishes.
                viewModelScope.launch { updateCvc(cvc) }
            }
            Unit
        }
        else -> with(target as CreateVirtualCardGetAddressViewModel) {
            errorState.j(CreateVirtualCardGetAddressViewModel.AddressState.IdleState)
            Unit
        }
    }
}

package app.traders

import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.B2pPaymentFragment
import java.math.BigDecimal
import kotlinx.coroutines.launch

// One callback class shared by several screens; caseIndex picks the callback and target is what it captured.
class DecimalDispatcher(
    val caseIndex: Int,
    val target: Any?,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        0 -> with(target as androidx.lifecycle.U_2<Any?>) {
            // p1 must be a BigDecimal, and any other type throws here.
            j(FilterViewModel.LimitState.FixedLimit(p1 as BigDecimal))
            Unit
        }
        else -> with(target as B2pPaymentFragment) {
            val monthYear = p1 as String
            with(viewModel) {
                // The expiry update runs in viewModelScope, and invoke does not wait for it.
                viewModelScope.launch { updateExpiryDate(monthYear) }
            }
            Unit
        }
    }
}

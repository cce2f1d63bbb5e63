/*
 * Runs a start-up step picked by kind. Kind 0 pads the pin screen root for window insets, and any
 * other kind wires up income loading on a LoanHistoryIncomesViewModel and returns the resulting
 * LiveData.
 */
package app.login.ui

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.loanhistory.LoanHistoryIncomesViewModel
import app.loanhistory.RefreshIncomesCoroutine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.pincode.PinCodeFragment

class PinCodeStartAction(private val kind: Int, private val target: Any) : Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val fragment = target as PinCodeFragment
                fragment.binding.root.applyWindowInsetPadding(systemBarsMask = 519)
                return Unit
            }
            else -> {
                val vm = target as LoanHistoryIncomesViewModel
                // flatMapLatest cancels a running loadIncomes when a new request arrives, and
                // asLiveData collects only while the LiveData has active observers.
                val incomes = vm.requestFlow.flatMapLatest { vm.loadIncomes(it) }.asLiveData()
                vm.viewModelScope.launch { RefreshIncomesCoroutine(vm)() }
                return incomes
            }
        }
    }
}

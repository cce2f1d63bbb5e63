/*
 * Kind 0 returns the TransferMoneyErrorFragment's viewModelFactory. Any other kind flips the
 * Boolean in the PaymentsScheduleFragment view model's toggleLiveData and returns Unit. target
 * must be the fragment type its kind expects, or the cast throws.
 */
package app.transfer.error

import androidx.lifecycle.V_2
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.profile.paymentsSchedule.presentation.PaymentsScheduleFragment
import ru.briverio.service.transferMoney.presentation.error.TransferMoneyErrorFragment

// One class serving two callbacks; kind selects which one this instance is.
class LazyValueSupplier(val target: BaseNavigationFragment, val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        when (kind) {
            0 -> return (target as TransferMoneyErrorFragment).viewModelFactory

            else -> {
                val fragment = (target as PaymentsScheduleFragment)
                val viewModel = fragment.viewModel
                val liveData = viewModel.toggleLiveData.value as V_2<Any?>
                val current = (viewModel.toggleLiveData.value as V_2<Any?>).d()
                // A null or non-Boolean value from d() makes the cast throw before j is called.
                liveData.j(!(current as Boolean))
                return Unit
            }
        }
    }

 }

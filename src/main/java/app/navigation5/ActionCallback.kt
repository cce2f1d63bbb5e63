/*
 * One callback class serves two receivers, chosen by caseIndex. Index 0 treats the receiver as a
 * BasePayPhoneViewModel and ignores value. Every other index treats the receiver as a
 * DashboardViewModel and requires value to be an ErrorReason.
 */
package app.navigation5

import app.ui.bridges.BaseViewModel
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.presentation.DashboardViewModel
import ru.briverio.service.phone.presentation.BasePayPhoneViewModel

class ActionCallback(
    val receiver: BaseViewModel,
    val caseIndex: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (caseIndex) {
            0 -> {
                // A receiver of the wrong type for its index makes this cast throw
                // ClassCastException.
                val viewModel = receiver as BasePayPhoneViewModel
                // onPayResult runs first, and only then is Error passed to viewState.j.
                viewModel.onPayResult()
                viewModel.viewState.j(BasePayPhoneViewModel.ViewState.Error)
                return
            }
            else -> {
                val viewModel = receiver as DashboardViewModel
                // A value that is null or not an ErrorReason fails this cast.
                viewModel.errorEvents.j(value as ErrorReason)
                return
            }
        }
    }
}

/*
 * Runs one of four results chosen by mode: reading laid-out coordinates from a state and failing
 * when none are stored yet, returning a gift-card pager to its first page, inverting a switch's
 * state, or applying insets to a success screen's root view. Mode 3 and any unlisted value take
 * the last branch.
 */
package app.ui

import databinding.EarlyRepaymentSuccessBinding
import errors.InlineErrors
import androidx.compose.ui.layout.LayoutCoordinates
import ru.briverio.core.utils.InsetsUtils
import ru.briverio.profile.paymentsSchedule.presentation.PeldeRixFromWalletSuccessFragment
import ru.briverio.service.giftCard.presentation.GiftCardFragment
import androidx.compose.runtime.MutableState
import state.SwitchState

class ResultDispatchFunction0(
    val mode: Int,
    val target: Any,
) : Function0<Any> {

    override fun invoke(): Any {
        when (this.mode) {
            0 -> {
                val value = (this.target as MutableState<*>).value as LayoutCoordinates?
                if (value != null) {
                    return value
                } else {
                    // Until coordinates are stored the value is null, and this call ends the
                    // branch by throwing.
                    InlineErrors.throwIllegalState("Required value was null.")
                }
            }
            1 -> {
                (this.target as GiftCardFragment).getBinding().pager.setCurrentItem(0)
                return Unit
            }
            2 -> {
                return !(this.target as SwitchState).isOn()
            }
            else -> {
                val fragment = this.target as PeldeRixFromWalletSuccessFragment
                val root = (fragment.binding.getValue(PeldeRixFromWalletSuccessFragment.bindingProperties[0], fragment) as EarlyRepaymentSuccessBinding).root
                InsetsUtils.applyInsets(root, 1)
                return Unit
            }
        }
    }
}

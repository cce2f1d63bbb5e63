/*
 * A zero-argument function object whose index selects one of five actions on target: return the
 * confirmation sheet's viewModelFactory, set a Boolean state to true, pad the filter sheet's
 * action buttons for insets, select page 0 in the virtual card view model, or send BackClick to
 * the customer care view model. Only index 0 returns a value; the rest return Unit.
 */
package app.gift

import androidx.compose.runtime.MutableState
import app.giftcard.filter.GiftFilterDialog as GiftFilterBottomSheet
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.profile.main.presentation.customerCare.CustomerCareViewModel
import ru.briverio.profile.main.presentation.customerCare.CustomerCareFragment
import ru.briverio.service.gift.presentation.GiftConfirmationBottomSheet
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment

// Actions without arguments, chosen by index, on the given target
class GiftActionCallback(val index: Int, val target: Any?) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Any index other than 0 to 3 takes the customer care branch, negatives included; a target
        // of another type throws ClassCastException at its cast.
        when (index) {
            0 -> return (target as GiftConfirmationBottomSheet).viewModelFactory
            1 -> (target as MutableState<Boolean>).value = true
            2 -> {
                val sheet = target as GiftFilterBottomSheet
                sheet.binding.giftFilterActionButtons.applyWindowInsetPadding(2)
            }
            3 -> {
                val fragment = target as VirtualCardMainFragment
                fragment.viewModel.onAction(CreateVirtualCardViewModel.Action.SelectPage(0))
            }
            else -> (target as CustomerCareFragment).viewModel.onEvent(CustomerCareViewModel.CustomerCareEvent.BackClick)
        }
        return Unit
    }
}

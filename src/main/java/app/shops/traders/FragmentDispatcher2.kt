/*
 * Runs one of six no-argument callbacks chosen by caseId, each casting target to the type its case
 * needs. The callbacks apply inset padding or margins for the stores list and the promo sheet,
 * look up a JaltaRexFragment view model, read a pager update block that must be non-null, and
 * navigate back for the service error screen and the reschedule view model. Only the pager and
 * view model cases return a value; the rest fall through to Unit.
 */
package app.shops.traders

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import jaltarex.JaltaRexViewModel
import app.navigation.NavigationCommand
import pager.PagerLayoutUpdateBlock
import reschedule.RouReschedulePaymentViewModel
import rescheduleevents.RescheduleEvent
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.dashboard.presentation.PromoInfoBottomSheetFragment
import app.service.ServiceErrorFragment
import ru.briverio.shops.presentation.traderStores.TraderStoresFragment2

// caseId selects which of the merged callbacks runs.
class FragmentDispatcher2(
    val caseId: Int,
    val target: Any,
) : () -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (this.caseId) {
            0 -> {
                val fragment = this.target as TraderStoresFragment2
                val binding = fragment.binding
                val headerViewHolder = binding.traderStoresListAppBarLayout
                headerViewHolder.applyWindowInsetPadding(1)
                val rootView = binding.root
                rootView.applyWindowInsetPadding(2)
            }
            1 -> {
                val state = this.target as MutableState<PagerLayoutUpdateBlock?>
                // checkNotNull throws IllegalStateException while the state still holds null, so a
                // block must be written first, as TraderStoresDispatcher case 1 does.
                return checkNotNull(state.value)
            }
            2 -> {
                val fragment = this.target as JaltaRexFragment
                // This is the same fragment-scoped lookup: the ViewModelStore hands back an
                // existing JaltaRexViewModel, or the factory builds one.
                return ViewModelProvider(fragment, fragment.viewModelFactory)[JaltaRexViewModel::class.java]
            }
            3 -> {
                val fragment = this.target as ServiceErrorFragment
                val model = fragment.model
                val navigator = model.navigator
                // Navigation goes straight through the fragment model's navigator rather than
                // through a fragment event.
                navigator.navigate(NavigationCommand.PopToRoot)
            }
            4 -> {
                val fragment = this.target as PromoInfoBottomSheetFragment
                val actionButtonsContainer = fragment.binding.promoInfoActionButtons
                actionButtonsContainer.applyWindowInsetMargins(windowInsetType = 2)
            }
            else -> {
                val model = this.target as RouReschedulePaymentViewModel
                // Reached for caseId 5 and for any value outside 0 to 4.
                model.onEvent(RescheduleEvent.Back)
            }
        }
        // Cases 0, 3, 4 and the fallback all end here and return Unit.
        return Unit
    }
}

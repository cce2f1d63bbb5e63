/*
 * Zero-argument action picked by kind. A kind of 0 applies window-inset margins to the root of a
 * help bottom sheet's binding; any other value clears a payment fragment's view-model info and
 * then refreshes that view model with null.
 */
package app.teldator.bindings

import androidx.fragment.app.Fragment
import app.ui.binding2.ConstraintButtonBinding
import payphone.presentation.BasePayPhoneAdvanceFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.shops.presentation.traderSiteStore.help.TraderWebSiteHelpBottomSheet
import servicedetails.BaseServiceDetailsViewModel

class HelpSheetActionLambda(
    val kind: Int,
    val fragment: Fragment,
) : kotlin.jvm.functions.Function0<Any?> {

    /**
     * Both branches return Unit; a fragment of the wrong type for the chosen kind throws
     * ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val sheet = fragment as TraderWebSiteHelpBottomSheet
            val binding = sheet.binding
            applyWindowInsetMargins((binding as ConstraintButtonBinding).root, 2)
            Unit
        }
        else -> {
            val vm = (fragment as BasePayPhoneAdvanceFragment).viewModel
            vm.info = null
            BaseServiceDetailsViewModel.refreshWith(vm, null)
            Unit
        }
    }
}

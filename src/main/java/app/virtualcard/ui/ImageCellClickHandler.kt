/*
 * Click callback whose effect is chosen by kind. With 0 it sends the Send action to a
 * CreateVirtualCardInfoFragment's view model. Any other value applies window-inset padding to a
 * ServicesFragment's app bar.
 */
package app.virtualcard.ui

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.main.presentation.ServicesFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardInfoFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

class ImageCellClickHandler(
    context: BaseNavigationFragment, private val kind: Int
) : Function0<Any?> {
    private val fragment: BaseNavigationFragment = context

    /**
     * Both branches return Unit. The fragment must be the subclass its branch casts to, or invoke
     * throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (fragment as CreateVirtualCardInfoFragment).viewModel.onAction(CreateVirtualCardViewModel.Action.Send)
            Unit
        }
        else -> {
            val appBarLayout = (fragment as ServicesFragment).binding.serviceAppBarLayout
            appBarLayout.applyWindowInsetPadding(1)
            Unit
        }
    }
}

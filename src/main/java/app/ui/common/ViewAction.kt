/*
 * Merges two no-argument callbacks by id. Id 0 shows target as a View, and any other id sends a
 * Refresh action to the virtual card fragment's view model.
 */
package app.ui.common

import android.view.View
import ru.briverio.core.utils.showView
import ru.briverio.service.virtualCard.presentation.VirtualCardMainFragment
import ru.briverio.service.virtualCard.presentation.CreateVirtualCardViewModel

// id selects which of the merged callbacks runs.
class ViewAction(private val id: Int, private val target: Any?) : () -> Unit {

    override fun invoke() {
        when (id) {

            // The !! throws NullPointerException if target is null.
            0 -> (target as View?)!!.showView()

            else -> (target as VirtualCardMainFragment).viewModel.onAction(CreateVirtualCardViewModel.Action.Refresh)
        }
    }
}

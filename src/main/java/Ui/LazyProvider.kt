/*
 * A no-argument factory whose kind chooses what it returns for its target. It can apply inset
 * padding to an error fragment's root, return a virtual card fragment's view model factory, or
 * wrap a region view model's regions flow in LiveData. Any other kind returns the target cast to
 * TraderAddress.
 */
package Ui

import androidx.lifecycle.asLiveData
import app.base.presentation.RegionViewModel
import app.trader.TraderAddress
import kotlinx.coroutines.flow.flow
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.core.views.ErrorStateView
import ru.briverio.login.presentation.recovery.EmailConfirmationErrorFragment
import ru.briverio.service.virtualCard.presentation.ePin.CreateVirtualCardSetEPinFragment

class LazyProvider(
    val kind: Int,
    val target: Any,
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        // Each branch casts target to the type its kind expects, so a mismatch throws
        // ClassCastException.
        return when (kind) {
            0 -> {
                val fragment = target as EmailConfirmationErrorFragment
                val errorStateView: ErrorStateView = fragment.binding.root
                applyWindowInsetPadding(errorStateView, 519)
                Unit
            }

            1 -> {
                val fragment = target as CreateVirtualCardSetEPinFragment
                fragment.viewModelFactory
            }

            2 -> {
                val viewModel = target as RegionViewModel
                // The flow is cold; asLiveData collects it only while the LiveData has active
                // observers.
                flow<Any?>(RegionViewModel.RegionsFlowBlock(viewModel, null)).asLiveData()
            }

            else -> target as TraderAddress
        }
    }
}

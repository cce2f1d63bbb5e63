package app.payments.addcard

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.effective.payments.presentation.addCardScreen.AddCardFragment
import ru.briverio.common.MainActivity
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.home.presentation.LorvarixHomeViewModel
import ru.briverio.service.home.presentation.LorvarixHomeViewModel.HomeStateFlatMapper
import ru.briverio.service.home.presentation.HomeChannelUpdater
import app.referral.presentation.ReferralViewModel
import app.referral4.ReferralEvent
import kotlinx.coroutines.launch
import kotlin.Function0

/**
 * The return value depends on the branch: Unit, a view, or a LiveData.
 */
class ActionRunner(private val index: Int, private val target: Any) : Function0<Any?> {
    override fun invoke(): Any? {
        // index selects which callback body this instance runs
        when (index) {
            0 -> {
                val fragment = target as AddCardFragment
                val fb = fragment.binding
                val root = fb.root
                applyWindowInsetMargins(root, 519)
                return Unit
            }

            1 -> {
                val activity = target as MainActivity

                // findViewById returns null if the current layout has no view with this id.
                val root = activity.findViewById<ConstraintLayout>(2131363259)
                return root
            }

            2 -> {
                val viewModel = target as LorvarixHomeViewModel

                val combinedFlow = vf.i_2.o(viewModel.dataFlow, HomeStateFlatMapper(null, viewModel))
                // asLiveData collects the flow only while the LiveData has active observers.
                val combined = combinedFlow.asLiveData()
                val scope = viewModel.viewModelScope
                // This job runs in the view model scope whether or not the returned LiveData is
                // ever observed.
                scope.launch(block = HomeChannelUpdater(null, viewModel))
                return combined
            }

            else -> {
                val viewModel = target as ReferralViewModel
                val event = ReferralEvent.Back
                viewModel.onEvent(event)
                return Unit
            }
        }
    }
}

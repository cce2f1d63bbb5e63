/*
 * Reacts to loading-flow values for MyPayPhoneAdvanceFragment: true reports a service-details
 * error and clears the shown amount, false does nothing.
 */
package app.payphone.advance

import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView

class LoadStateCollector(
    private val fragment: MyPayPhoneAdvanceFragment,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            fragment.onServiceDetailsError()
            // The cast throws if the binding's serviceDetails view is not a ServiceDetailsOldView.
            val view = fragment.binding.serviceDetails as ServiceDetailsOldView
            view.showAmount(null, null)
        }
    }
}

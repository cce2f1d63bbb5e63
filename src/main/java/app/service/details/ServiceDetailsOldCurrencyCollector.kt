/*
 * Does the same forwarding as the newer collector, but for the old view's input states. Each text
 * and focus pair goes to the listener, or nowhere if none is set.
 */
package app.service.details

import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.views.InputCurrencyOldView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsOldView

class ServiceDetailsOldCurrencyCollector(private val view: ServiceDetailsOldView) : FlowCollector<InputCurrencyOldView.CurrencyInputState> {
    override suspend fun emit(value: InputCurrencyOldView.CurrencyInputState) {
        view.serviceDetailsViewListener?.onCurrencyInput(value.text, value.isFocused)
    }
}

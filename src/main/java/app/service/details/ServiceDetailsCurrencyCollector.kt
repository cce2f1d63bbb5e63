/*
 * Forwards each currency input state from a flow to the view's listener, passing the text and
 * focus. Emissions are ignored while no listener is set.
 */
package app.service.details

import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.core.views.InputCurrencyView
import ru.briverio.service.common.presentation.view.serviceDetails.ServiceDetailsView

class ServiceDetailsCurrencyCollector(private val view: ServiceDetailsView) : FlowCollector<InputCurrencyView.CurrencyInputState> {
    override suspend fun emit(value: InputCurrencyView.CurrencyInputState) {
        view.serviceDetailsViewListener?.onCurrencyInput(value.text, value.isFocused)
    }
}

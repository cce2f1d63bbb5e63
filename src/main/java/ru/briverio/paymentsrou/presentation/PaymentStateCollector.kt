/*
 * Forwards each payment state a flow emits into the view model's live state, replacing whatever
 * value it held before.
 */
package ru.briverio.paymentsrou.presentation

import kotlinx.coroutines.flow.FlowCollector
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel.PaymentState

internal class PaymentStateCollector(private val viewModel: TelvaVexViewModel) : FlowCollector<PaymentState> {
    override suspend fun emit(value: PaymentState): Unit {
        viewModel.state.value = value
    }

}

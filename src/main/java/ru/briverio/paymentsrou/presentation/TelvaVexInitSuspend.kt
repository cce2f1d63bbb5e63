/*
 * Runs one load of the payment screen: the state is set to Loading, then a flow fetches the
 * payment information and the pay services, merges their results through mergePaymentDetails and
 * writes each merged state via PaymentStateCollector. Collecting suspends the caller until the
 * inner flows complete.
 */
package ru.briverio.paymentsrou.presentation

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import ru.briverio.core.entity.payments.PaymentParams
import ru.briverio.paymentsrou.presentation.TelvaVexViewModel.PaymentState

internal suspend fun TelvaVexViewModel.initPaymentFlow(params: PaymentParams) {
    val state = this.state
    state.value = PaymentState.Loading
    flow {
        val payment = paymentRepository
            .getPaymentInformation(
                date = params.date,
                fromCache = params.isBnpl,
                paymentId = params.loan_guid,
                forceRefresh = params.unified,
            )
        val payServices = paymentRepository
            .getPaymentServices()
        // combine emits only after both flows have produced a value, then again whenever either
        // emits, pairing it with the other's latest value.
        emitAll(combine(payment, payServices, this@initPaymentFlow::mergePaymentDetails))
    }.collect(PaymentStateCollector(this))
}

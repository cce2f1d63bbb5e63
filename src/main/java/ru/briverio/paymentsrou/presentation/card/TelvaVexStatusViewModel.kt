/*
 * Exposes a payment status stream for each key as LiveData and reloads it whenever that key's
 * retry signal fires. Each load emits StatusLoading and then the repository's status updates for
 * the key, mapped by StatusMappingCollector. A new signal cancels the load in progress and starts
 * another.
 */
package ru.briverio.paymentsrou.presentation.card

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.ui.bridges.BaseViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import app.navigation.Navigator
import payment.data.PaymentRepository
import paymentcard2.StatusMappingCollector
import ru.briverio.core.utils.createLazyMap

/**
 * statusLiveData needs a retrySignals entry for its key, because the !! throws when the map
 * returns null.
 */
class TelvaVexStatusViewModel(
    val paymentRepository: PaymentRepository,
    val navigator: Navigator
) : BaseViewModel() {

    // One status stream per key, reloaded each time its retry signal fires.
    val statusLiveData: Map<String, LiveData<TelvaVexStatus>> = createLazyMap { key ->
        retrySignals[key]!!
            .onStart { emit(Unit) }
            .transformLatest { StatusFlatMapper(this@TelvaVexStatusViewModel, key)(this) }
            .asLiveData()
    }

    sealed class TelvaVexStatus {
        object StatusIdle : TelvaVexStatus()
        object StatusLoading : TelvaVexStatus()
        class StatusError(val errorMessage: String) : TelvaVexStatus()
        object StatusReady : TelvaVexStatus()
    }

    /**
     * Emits StatusLoading before collecting, so observers see loading at every start and every
     * retry.
     */
    private class StatusCollector(
        private val viewModel: TelvaVexStatusViewModel,
        private val key: String
    ) {
        suspend operator fun invoke(collector: FlowCollector<TelvaVexStatus>) {
            collector.emit(TelvaVexStatus.StatusLoading)
            viewModel.paymentRepository.getPaymentStatus(key).collect(StatusMappingCollector(collector))
        }
    }

    /**
     * Wraps StatusCollector in a fresh flow for each trigger, which lets transformLatest cancel
     * one load and start the next.
     */
    private class StatusFlatMapper(
        private val viewModel: TelvaVexStatusViewModel,
        private val key: String
    ) {
        suspend operator fun invoke(collector: FlowCollector<TelvaVexStatus>) {
            collector.emitAll(
                flow {
                    StatusCollector(viewModel, key)(this)
                }
            )
        }
    }

    /**
     * The replay of 2 means a collector that subscribes after signals were sent still receives the
     * last two. Emitting Unit on a key's flow triggers a reload of that key's status.
     */
    val retrySignals: Map<String, MutableSharedFlow<Unit>> = createLazyMap {
        MutableSharedFlow<Unit>(2)
    }
}

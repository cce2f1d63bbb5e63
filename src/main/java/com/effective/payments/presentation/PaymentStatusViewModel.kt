/*
 * Turns a repository stream of payment confirmations into a screen state kept in a StateFlow,
 * starting at Loading. loadPaymentStatus collects that stream and maps each emission through the
 * public flags lastSuccess and isFinalised, which are read afresh each time. When the mapping
 * reaches the upload case it suspends in finalizePayment, which sends the cached stores and city
 * id and turns the reply into Fail or Success. trackPaymentSuccess only sends an analytics event
 * and changes no state.
 */
package com.effective.payments.presentation

import analytics.MetricEvent as AnalyticsEvent
import androidx.lifecycle.viewModelScope
import app.ui.bridges.BaseViewModel
import domain.PaymentConfirmation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.navigation.Navigator
import payments.repository.PaymentRepository
import core.result.Either
import app.store.StoreCache
import app.payments.mapping.PaymentStatus
import analytics.AnalyticsTracker

class PaymentStatusViewModel(
    private val paymentRepository: PaymentRepository,
    private val navigator: Navigator,
    private val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /**
     * Starts as Loading rather than Idle, so the screen shows progress before loadPaymentStatus is
     * first called.
     */
    private val mutableState: MutableStateFlow<PaymentStatusState> =
        MutableStateFlow(PaymentStatusState.Loading)
    val state: StateFlow<PaymentStatusState> = mutableState.asStateFlow()

    sealed class PaymentStatusState {
        object Idle : PaymentStatusState()
        object Loading : PaymentStatusState()
        object Success : PaymentStatusState()
        data class Fail(val errorMessage: String) : PaymentStatusState()
    }

    var isFinalised: Boolean = false
    var lastSuccess: Boolean? = null
    var lastPaymentId: String? = null

    /**
     * Each call launches a new collector and returns its Job; an earlier collector keeps writing
     * to the same state until its Job is cancelled.
     */
    fun loadPaymentStatus(paymentId: String) = viewModelScope.launch {
        mutableState.value = PaymentStatusState.Loading
        paymentRepository.observePaymentStatus(paymentId)
            .map {
                // lastSuccess false or a failed status is Fail with the server's message. Upload
                // runs only when lastSuccess is exactly true and isFinalised is false. A status
                // that could not be read, with lastSuccess null, stays Idle; the rest is Success.
                val confirmation = (it as? Either.Success)?.data
                when {
                    lastSuccess == false || confirmation?.status == PaymentStatus.FAILED ->
                        PaymentStatusState.Fail(confirmation?.errorMessage.orEmpty())
                    // Runs again on every later emission for as long as isFinalised stays false.
                    lastSuccess == true && !isFinalised -> finalizePayment()
                    lastSuccess == null && confirmation == null -> PaymentStatusState.Idle
                    else -> PaymentStatusState.Success
                }
            }
            .collect {
                // States are written in emission order; while finalizePayment is suspended, later
                // statuses wait in the map.
                mutableState.value = it
            }
    }

    // Финализация заявки
    suspend fun finalizePayment(): PaymentStatusState {
        // With no cached stores the upload gets an empty list; with no cached city id it falls
        // back to 9.
        val stores = StoreCache.cachedStores ?: emptyList()
        val cityId = StoreCache.cachedCityId ?: 9
        return when (val result = paymentRepository.uploadDocuments(stores, cityId)) {
            is Either.Failure -> PaymentStatusState.Fail(result.error.title)
            is Either.Success ->
                if (!result.data.isSuccess) {
                    // The base messages are joined one per line; if the error or its list is null,
                    // the message is empty.
                    PaymentStatusState.Fail(
                        result.data.error?.base?.joinToString("\n").orEmpty()
                    )
                } else {
                    PaymentStatusState.Success
                }
        }
    }

    fun trackPaymentSuccess(paymentConfirmation: PaymentConfirmation) {
        val analyticsParams = mapOf(
            "payment_id" to paymentConfirmation.paymentId,
            "payment_method" to paymentConfirmation.paymentMethod,
            "transaction_id" to paymentConfirmation.transactionId
        )
        // The event is named payment_success and carries the payment id, method and transaction
        // id.
        analyticsTracker.trackMetric(AnalyticsEvent.MetricMapEvent("payment_success", analyticsParams))
    }
}

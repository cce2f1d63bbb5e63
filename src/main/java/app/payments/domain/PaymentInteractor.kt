package app.payments.domain

import org.threeten.bp.LocalDate as DateValue
import kotlinx.coroutines.flow.Flow
import payments.models.PaymentScreenState

interface PaymentInteractor {
    fun getPaymentServices(): PaymentServicesFlow
    suspend fun getNotifications(stat: Boolean): Any
    /**
     * In PaymentInteractorImpl the result is built from state cached by the last getPaymentsByDate
     * emission.
     */
    fun getPaymentState(nom: Boolean): PaymentScreenState?
    fun getPaymentsByDate(date: DateValue, enable: Boolean): Flow<PaymentScreenState>
    suspend fun createPayment(): Any
}

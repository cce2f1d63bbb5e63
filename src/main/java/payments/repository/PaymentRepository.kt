/*
 * Holds the payments API and network mappers in one instance, which the flow functions and mapper
 * classes in this package take as a parameter; they read only its public properties.
 */
package payments.repository

import api.PaymentsApi
import kotlinx.coroutines.CoroutineScope

class PaymentRepositoryImpl(
    val paymentsApi: PaymentsApi,
    private val paymentServicesMapper: PaymentServiceNetworkMapper,
    val paymentDetailsMapper: BillingScheduleNetworkMapper,
    val paymentStatusMapper: PaymentStatusNetworkMapper,
    private val paymentIntentMapper: PaymentIntentNetworkMapper,
    private val bankCardMapper: BankCardMapper,
    val walletMapper: WalletMapper,
    private val dorviRaNetworkMapper: DorviRaNetworkMapper,
    private val coroutineScope: CoroutineScope,
    private val eventFlow: EventLoggingFlow,
)

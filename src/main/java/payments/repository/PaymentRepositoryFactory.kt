package payments.repository

import api.PaymentsApi
import app.payments.mapping.BankCardMapper
import app.payments.mapping.DorviRaNetworkMapper
import app.payments.mapping.PaymentIntentMapper
import app.payments.mapping.WalletMapper
import details.PaymentDetailsMapper
import kotlinx.coroutines.CoroutineScope
import services.PaymentServicesMapper
import services.PaymentStatusMapper
import dagger.internal.Provider as f_2

class PaymentRepositoryFactory(
    @JvmField val paymentsApiProvider: f_2<*>,
    @JvmField val scopeProvider: f_2<*>,
) : f_2<PaymentRepository> {
    override fun get(): PaymentRepository = PaymentRepositoryImpl(
        paymentsApiProvider.get() as PaymentsApi,
        PaymentServicesMapper(), PaymentDetailsMapper(), PaymentStatusMapper(), PaymentIntentMapper, BankCardMapper,
        WalletMapper(), DorviRaNetworkMapper(), scopeProvider.get() as CoroutineScope,
    )
}

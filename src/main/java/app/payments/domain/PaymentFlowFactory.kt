package app.payments.domain

import payments.repository.PaymentRepository
import ru.briverio.core.utils.StringProvider
import dagger.internal.Provider as f_2

class PaymentFlowFactory(
    @JvmField val repositoryProvider: f_2<*>,
    @JvmField val stringProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = B2pPaymentUseCase(repositoryProvider.get() as PaymentRepository, stringProvider.get() as StringProvider)
}

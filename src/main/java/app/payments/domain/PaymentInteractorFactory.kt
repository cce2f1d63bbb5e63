package app.payments.domain

import payments.repository.NotificationServiceImpl
import payments.repository.PaymentRepository
import payments.repository.PaymentScreenFlagsImpl
import dagger.internal.Provider as f_2

class PaymentInteractorFactory(
    @JvmField val repositoryProvider: f_2<*>,
    @JvmField val flagsProvider: f_2<*>,
    @JvmField val notificationServiceProvider: f_2<*>,
) : f_2<PaymentInteractor> {
    override fun get(): PaymentInteractor = PaymentInteractorImpl(
        repositoryProvider.get() as PaymentRepository,
        flagsProvider.get() as PaymentScreenFlagsImpl,
        notificationServiceProvider.get() as NotificationServiceImpl,
    )
}

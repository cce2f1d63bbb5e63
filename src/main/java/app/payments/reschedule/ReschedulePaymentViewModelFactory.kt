package app.payments.reschedule

import app.navigation.Navigator
import app.payments.ReschedulePaymentUiMapper
import com.effective.payments.presentation.reschedule.ReschedulePaymentViewModel
import core.storage.LocaleManager
import payments.repository.PaymentRepository
import dagger.internal.Provider as f_2

class ReschedulePaymentViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val repositoryProvider: f_2<*>,
    @JvmField val uiMapperProvider: f_2<*>,
    @JvmField val localeManagerProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = ReschedulePaymentViewModel(
        navigatorProvider.get() as Navigator,
        repositoryProvider.get() as PaymentRepository,
        uiMapperProvider.get() as ReschedulePaymentUiMapper,
        localeManagerProvider.get() as LocaleManager,
    )
}

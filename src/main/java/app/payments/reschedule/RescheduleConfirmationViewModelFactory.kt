package app.payments.reschedule

import app.navigation.Navigator
import payments.repository.PaymentRepository
import ru.briverio.core.utils.StringProvider
import dagger.internal.Provider as f_2

class RescheduleConfirmationViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val stringProvider: f_2<*>,
    @JvmField val repositoryProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = RescheduleConfirmationViewModel(
        navigatorProvider.get() as Navigator,
        repositoryProvider.get() as PaymentRepository,
        stringProvider.get() as StringProvider,
    )
}

package app.payments.reschedule

import app.loan2.UserProfileStore
import app.navigation.Navigator
import core.storage.LocaleManager
import payments.repository.PaymentRepository
import ru.briverio.core.utils.StringProvider
import dagger.internal.Provider as f_2

class RescheduleConfirmViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val repositoryProvider: f_2<*>,
    @JvmField val stringProvider: f_2<*>,
    @JvmField val localeManagerProvider: f_2<*>,
    @JvmField val userProfileProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = RescheduleConfirmViewModel(
        navigatorProvider.get() as Navigator,
        repositoryProvider.get() as PaymentRepository,
        stringProvider.get() as StringProvider,
        localeManagerProvider.get() as LocaleManager,
        userProfileProvider.get() as UserProfileStore,
    )
}

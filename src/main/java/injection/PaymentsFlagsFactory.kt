/*
 * Each get() builds a NotificationServiceImpl from the NotificationApi and the value of
 * stringResolverProvider. That value is cast to StringProvider at that point, so a value of
 * another type throws ClassCastException.
 */
package injection

import api.NotificationApi
import payments.injection.DaggerPaymentComponent.ConfigProvider
import payments.repository.NotificationServiceImpl
import ru.briverio.core.utils.StringProvider
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class PaymentsFlagsFactory(
    @JvmField val paymentsFlagsApiProvider: f_2<NotificationApi>,
    @JvmField val stringResolverProvider: ConfigProvider,
) : c_2<Any> {
    override fun get(): Any {
        val paymentsFlagsApi = paymentsFlagsApiProvider.get()
        val stringResolver = stringResolverProvider.get() as StringProvider
        return NotificationServiceImpl(paymentsFlagsApi, stringResolver)
    }
}

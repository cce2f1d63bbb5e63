/*
 * kind selects the product. 0 builds a PaymentScreenFlagsImpl from the NotificationApi that
 * provider returns. Any other value treats provider as a LoginGraph.ProfileProvider and wraps its
 * Navigator in a RegistrationNavigationBase. The casts run on each get(), so a provider that does
 * not match kind throws ClassCastException.
 */
package injection

import api.NotificationApi
import app.login.registration.RegistrationNavigationBase
import app.navigation.Navigator
import di.LoginGraph
import payments.repository.PaymentScreenFlagsImpl
import javax.inject.Provider as c_2
import dagger.internal.Provider as f_2

class ServiceSwitchFactory(
    @JvmField val provider: f_2<*>,
    @JvmField val kind: Int,
) : c_2<Any> {
    override fun get(): Any {
        return when (kind) {
            0 -> {
                val paymentsFlagsApi = provider.get() as NotificationApi
                PaymentScreenFlagsImpl(paymentsFlagsApi)
            }
            else -> {
                val navigatorProvider = provider as LoginGraph.ProfileProvider
                val navigator = navigatorProvider.get() as Navigator
                RegistrationNavigationBase(navigator)
            }
        }
    }
}

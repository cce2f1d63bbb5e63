/*
 * One class serving two bindings keyed by type: 0 wraps a PaymentHistoryApi in a new
 * PaymentHistoryApiMock, and any other value builds a PayPhoneResultViewModel and assigns its
 * navigator.
 */
package di.providers

import app.navigation.Navigator
import app.network.api.PaymentHistoryApi
import app.network.api.PaymentHistoryApiMock
import payphone.result.PayPhoneResultViewModel

class NavigatorProvider(
    private val dependency: dagger.internal.Provider<*>,
    private val type: Int
) : javax.inject.Provider<Any> {
    /**
     * dependency must hold the type that the chosen branch casts to, or get() throws
     * ClassCastException.
     */
    override fun get(): Any = when (type) {
        SHIFT -> PaymentHistoryApiMock(dependency.get() as PaymentHistoryApi)
        else -> PayPhoneResultViewModel().apply {
            navigator = dependency.get() as Navigator
        }
    }

    companion object {
        private const val SHIFT = 0
    }
}

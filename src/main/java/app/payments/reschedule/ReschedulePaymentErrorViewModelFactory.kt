package app.payments.reschedule

import app.navigation.Navigator
import dagger.internal.Provider as f_2

/** [kind] 0 builds the reschedule-payment error screen's view model; it is the only kind. */
class ReschedulePaymentErrorViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
    @JvmField val kind: Int,
) : f_2<Any> {
    override fun get(): Any = ReschedulePaymentErrorViewModel().apply { navigator = navigatorProvider.get() as Navigator }
}

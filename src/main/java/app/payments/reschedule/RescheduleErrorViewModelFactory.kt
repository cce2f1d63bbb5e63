package app.payments.reschedule

import app.navigation.Navigator
import dagger.internal.Provider as f_2

class RescheduleErrorViewModelFactory(
    @JvmField val navigatorProvider: f_2<*>,
) : f_2<Any> {
    override fun get(): Any = RescheduleErrorViewModel().apply { navigator = navigatorProvider.get() as Navigator }
}

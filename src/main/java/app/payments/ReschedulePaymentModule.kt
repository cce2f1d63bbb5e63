package app.payments

import dagger.internal.Provider as f_2

/** Provides the reschedule screen's ui mapper; the mapper keeps no state. */
class ReschedulePaymentModule : f_2<Any> {
    override fun get(): Any = ReschedulePaymentUiMapper()

    object Holder {
        @JvmField
        val instance = ReschedulePaymentModule()
    }
}

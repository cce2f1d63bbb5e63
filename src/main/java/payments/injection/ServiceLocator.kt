package payments.injection

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

/** The payment screens' injector, one per session (reset with the other components). */
object ServiceLocator {
    @JvmField
    val paymentComponentHolder = ResettableHolder<PaymentGraph, Fragment>(::PaymentGraph)

    fun component(fragment: Fragment): PaymentGraph = paymentComponentHolder.get(fragment)

    fun from(fragment: Fragment): PaymentGraph = paymentComponentHolder.get(fragment)

    operator fun get(fragment: Fragment): PaymentGraph = paymentComponentHolder.get(fragment)

    fun getComponent(fragment: Fragment): PaymentGraph = paymentComponentHolder.get(fragment)

    /** The locator itself, as `ServiceLocator.presentation.getComponent(fragment)` reads it. */
    val presentation get() = this

    /** The locator itself, as `ServiceLocator.instance[fragment]` reads it. */
    val instance get() = this
}

package payments.injection

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder
import app.common2.fragmentDependencies

/** The payment screens' injector, one per session (reset with the other components). */
object ServiceLocator {
    @JvmField
    val paymentComponentHolder = ResettableHolder<PaymentComponent, Fragment> { fragment ->
        @Suppress("UNCHECKED_CAST")
        DaggerPaymentComponent(fragment.fragmentDependencies()[PaymentDependencies::class.java as Class<Any>] as PaymentDependencies)
    }

    fun component(fragment: Fragment): PaymentComponent = paymentComponentHolder.get(fragment)

    fun from(fragment: Fragment): PaymentComponent = paymentComponentHolder.get(fragment)

    operator fun get(fragment: Fragment): PaymentComponent = paymentComponentHolder.get(fragment)

    fun getComponent(fragment: Fragment): PaymentComponent = paymentComponentHolder.get(fragment)

    /** The locator itself, as `ServiceLocator.presentation.getComponent(fragment)` reads it. */
    val presentation get() = this

    /** The locator itself, as `ServiceLocator.instance[fragment]` reads it. */
    val instance get() = this
}

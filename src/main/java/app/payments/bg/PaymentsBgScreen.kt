package app.payments.bg

import androidx.fragment.app.Fragment
import app.common2.ResettableHolder

/**
 * Shared holder that builds the component from a Fragment via PaymentsBgComponentFactory.
 */
internal object PaymentsBgScreen : ResettableHolder<PaymentsBgInjector, Fragment>(PaymentsBgComponentFactory())

/*
 * Returns a value chosen by kind: either a window-inset padding step on the payment root view, or
 * the phone payment view model. The view model comes from the nearest ancestor whose class is
 * exactly ExtendedPayPhoneFragment, so nested phone fragments share one instance.
 */
package jaltarex

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation5.MyPayPhoneViewModel
import app.phone.PhonePaymentFragment
import com.effective.payments.presentation.jaltaRex.JaltaRexFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.service.phone.presentation.ExtendedPayPhoneFragment

/**
 * Dispatches on kind: 0 expects a JaltaRexFragment target, any other value a PhonePaymentFragment; a
 * mismatched target throws ClassCastException.
 */
@Suppress("UNCHECKED_CAST")
class WebPaymentLambda<T>(private val target: Fragment, private val kind: Int) : Function0<T> {
    override fun invoke(): T {
        return when (kind) {
            0 -> {
                val fragment = target as JaltaRexFragment
                fragment.binding.webPaymentRoot.applyWindowInsetPadding(1)
                Unit as T
            }
            else -> {
                val fragment = target as PhonePaymentFragment
                val factory = fragment.viewModelFactory
                // The view model is shared with the enclosing ExtendedPayPhoneFragment
                var parent: Fragment? = fragment.parentFragment
                while (parent != null) {
                    // The class must match exactly, so a subclass of ExtendedPayPhoneFragment is
                    // skipped and the search goes on upward.
                    if (parent.javaClass == ExtendedPayPhoneFragment::class.java) {
                        // Scoping to the ancestor's viewModelStore hands every child the same
                        // instance, and this fragment's factory is used only if none exists yet.
                        return ViewModelProvider(
                            parent.viewModelStore,
                            factory,
                            parent.defaultViewModelCreationExtras
                        )[MyPayPhoneViewModel::class.java] as T
                    }
                    parent = parent.parentFragment
                }
                // Reached when no ancestor matches, for example when the phone fragment is not
                // nested in that screen.
                throw IllegalStateException("Can not find parent")
            }
        }
    }
}

/*
 * Lazily computes one of three values chosen by providerType: window-inset padding for the payment
 * screen, the e-mail confirmation error view model, or a value read from a list node's scroll
 * state.
 */
package app.payment.web

import androidx.lifecycle.ViewModelProvider
import app.login.registration.RegistrationEmailConfirmationErrorViewModel
import com.effective.payments.presentation.PaymentFragment
import ru.briverio.core.utils.applyWindowInsetPadding
import ru.briverio.login.presentation.signUpV2.RegistrationEmailConfirmationErrorFragment
import scrolling.ScrollableListNode

/** Shared no-argument lambda; what it does and returns depends on [providerType]. */
class LazyViewProvider(private val providerType: Int, private val target: Any) : () -> Any? {

    override fun invoke(): Any? {
        return when (providerType) {
            0 -> {
                val fragment = target as PaymentFragment
                // The root and the nested scroll view get different inset arguments, and the
                // branch then returns Unit.
                applyWindowInsetPadding(fragment.binding.paymentIntentRoot, 1)
                applyWindowInsetPadding(fragment.binding.paymentDataNestedScrollView, 2)
                Unit
            }

            1 -> {
                val fragment = target as RegistrationEmailConfirmationErrorFragment
                val viewModelFactory = fragment.viewModelFactory
                // ViewModelProvider hands back the same instance for this fragment on later calls.
                ViewModelProvider(
                    fragment,
                    viewModelFactory
                )[RegistrationEmailConfirmationErrorViewModel::class.java]
            }

            else -> {
                (target as ScrollableListNode).scrollState.value()
            }
        }
    }
}

/*
 * Callback with two branches chosen by type. Type 0 stores a PaymentLink's link on the
 * GiftViewModel and returns the same PaymentLink, so it can be passed on. Any other type clears
 * the input error on EuropeRegistrationFragment and recomputes its next-button state.
 */
package app.gift

import di.network.PaymentLink
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.gift.presentation.GiftViewModel

class GiftViewModelCallback(private val type: Int,
                            private val target: Any,
) : (Any?) -> Any {
    override fun invoke(result: Any?): Any = when (type) {
        0 -> result.let { paymentLink ->
            paymentLink as PaymentLink
            (target as GiftViewModel).let { viewModel ->
                viewModel.link = paymentLink.link
                paymentLink
            }
        }
        else -> (target as EuropeRegistrationFragment).let { fragment ->
            fragment.binding.inputLayout.error = null
            fragment.updateNextButtonState()
            Unit
        }
    }
}

/*
 * A function object whose kind sets both its action and the type of payload it needs. Kind 0
 * converts a limits network entity, 1 passes a string to a wrapped function, and 2 hands an error
 * reason to a registration fragment. Any other kind posts a payment redirect URL to a view model.
 */
package virtualcard.repository

import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.presentation.signUpV2.europe.EuropeRegistrationFragment
import ru.briverio.service.virtualCard.data.entity.VirtualCardLimitsNetwork
import virtualcard.network.VirtualCardLimitsNetwork2
import payment.actions.PaymentViewModel
import app.payment2.PaymentRedirect

class VirtualCardLimitsMapper(
    private val kind: Int,
    private val payload: Any
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val virtualCardLimitsNetwork = value as VirtualCardLimitsNetwork
            // The three limits are copied unchanged, and a null isChangeable becomes false.
            VirtualCardLimitsNetwork2(
                virtualCardLimitsNetwork.minLimit,
                virtualCardLimitsNetwork.maxLimit,
                virtualCardLimitsNetwork.currentLimit,
                virtualCardLimitsNetwork.isChangeable ?: false
            )
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            (payload as (Any?) -> Any?).invoke(value as String)
            Unit
        }
        2 -> {
            (payload as EuropeRegistrationFragment).handleError(value as ErrorReason)
            Unit
        }
        else -> {
            val redirect = value as PaymentRedirect
            (payload as PaymentViewModel).webViewUrl.post(redirect.url)
            Unit
        }
    }
}

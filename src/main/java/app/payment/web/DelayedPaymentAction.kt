/*
 * Runs a UI step on the target fragment when invoked as a no-argument function, choosing the step
 * by the fragment's runtime type.
 */
package app.payment.web

import com.effective.payments.presentation.PaymentStatusFragment
import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.core.utils.applyWindowInsetMargins
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

class DelayedPaymentAction(
    private val target: BaseNavigationFragment,

) : () -> Unit {

    override fun invoke() {

        // With no else branch, a target of any other type falls through and nothing happens.
        when (target) {
            is PaymentStatusFragment -> applyWindowInsetMargins(target.binding.root, 519)
            is ConditionsVirtualCardFragment -> target.showLoading()
        }
    }
}

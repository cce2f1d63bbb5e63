package app.payment.web

import ru.briverio.core.common.BaseNavigationFragment
import ru.briverio.service.virtualCard.presentation.conditions.ConditionsVirtualCardFragment

/**
 * Ends a document download's wait: kind 1 (the conditions screen's terms document) hides the loader that
 * DelayedPaymentAction showed. Written from its one caller, conditions/OpenTermsAction.
 */
class ExitStartListener(
    private val target: BaseNavigationFragment,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            else -> (target as ConditionsVirtualCardFragment).hideLoading()
        }
    }
}

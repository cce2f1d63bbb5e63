/*
 * Defines what a service details view exposes to its owner: transfer limits, details and amount
 * display, plus a settable listener and lifecycle owner.
 */
package app.service.details

import androidx.lifecycle.LifecycleOwner
import core.storage.LocaleManager
import java.math.BigDecimal
import payment.model.AmountRange

interface ServiceDetailsViewContract {
    fun setTransferLimits(transferMoneyTerm: AmountRange)
    var serviceDetailsViewListener: ServiceDetailsViewListener?
    var lifecycleOwner: LifecycleOwner?

    fun showDetails(
        details: TransferDetails,
        language: LocaleManager.Language,
        hasSbpInsurancePoints: Boolean,
    )

    /**
     * Both the period and the amount may be null.
     */
    fun showAmount(period: Int?, amount: BigDecimal?)
}

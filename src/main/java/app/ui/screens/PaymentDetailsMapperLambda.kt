package app.ui.screens

import app.payment2.OperationHistory
import app.payment2.PaymentLine
import app.payment2.PaymentSummary
import app.payment2.ServiceInfoDomain
import ru.briverio.paymentsrou.data.source.models.PaymentDetailsNetwork

/**
 * Merged mapper lambda (payment.data.PaymentInformationFlow): kind 1 maps the RO
 * /billing_schedule/details answer to the summary the RO page reads (TelvaVexViewModel: the
 * installment, already paid, minimum, grace fee, penalty, unified, full amount, BNPL, services).
 */
class PaymentDetailsMapper(
    private val kind: Int,
    private val target: Any,
) : (Any?) -> PaymentSummary {
    override fun invoke(p1: Any?): PaymentSummary = when (kind) {
        1 -> (p1 as PaymentDetailsNetwork).let { details ->
            PaymentSummary(
                history = OperationHistory(details.date, details.amount, details.loanNetworks.mapTo(arrayListOf()) { PaymentLine(it.loanName, it.principal) }),
                totalAmount = details.totalAmount,
                fee = details.walletAmount,
                commission = details.minAmount,
                discount = details.feeAmount,
                tax = details.penaltyAmount,
                isEnabled = details.unified ?: false,
                limit = details.fullAmount,
                isDefault = details.isBnpl ?: false,
                services = details.services.orEmpty().map { ServiceInfoDomain(it.type, it.title, it.description, it.amount, it.active, it.default) },
            )
        }
        else -> throw IllegalArgumentException("kind $kind")
    }
}

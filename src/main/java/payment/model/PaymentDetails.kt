/*
 * Holds the details of one payment for a term and product: amounts, nullable fee figures, option
 * flags, allowed amount ranges, operation details, confirm and cancel permissions, and a
 * caller-typed metaInfo.
 */
package payment.model

import java.math.BigDecimal
import payment.models.OperationDetail

class PaymentDetails<T>(
    val termId: Int,
    val productId: Int,
    val amount: BigDecimal,
    val totalPayment: BigDecimal,
    val commission: BigDecimal?,
    val discount: BigDecimal?,
    val totalWithFee: BigDecimal?,
    val insuranceEnabled: Boolean,
    val smsInfoEnabled: Boolean,
    val feeIncluded: Boolean,
    val rate: BigDecimal,
    val limit: Int,
    val isFinal: Boolean,
    val availableMoneyTerms: ArrayList<AmountRange>,
    val operationDetails: ArrayList<OperationDetail>,
    val metaInfo: T,
    val canConfirm: Boolean,
    val canCancel: Boolean
)

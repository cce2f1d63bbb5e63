/*
 * Amount range whose maxAmount is also passed to PaymentLimit as its limit amount.
 */
package payment.model

import app.payment.model2.PaymentLimit
import java.math.BigDecimal

class AmountRange(
    limitId: Int,
    period: Int,
    val minAmount: BigDecimal,
    val maxAmount: BigDecimal,
    isActive: Boolean
) : PaymentLimit(limitId, period, maxAmount, isActive)

/*
 * Carries a payment's status and optional reference id; only those two are exposed as properties.
 */
package app.payment2

import app.payments.mapping.PaymentStatus
import java.math.BigDecimal

class PaymentOperation(
    id: String,
    amount: BigDecimal,
    provider: String,
    val status: PaymentStatus,
    val referenceId: String?,
    orderId: String
)

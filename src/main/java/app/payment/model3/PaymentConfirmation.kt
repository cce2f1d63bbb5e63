package app.payment.model3

import java.math.BigDecimal

/**
 * Holds nullable required and enabled flags, a BigDecimal amount, and title and description texts.
 */
class PaymentConfirmation(
    val isRequired: Boolean?,
    val isEnabled: Boolean?,
    val amount: BigDecimal?,
    val title: String?,
    val description: String?
)

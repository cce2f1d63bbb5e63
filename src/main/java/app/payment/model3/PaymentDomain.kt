package app.payment.model3

import app.payments.mapping.PaymentStatus
import org.threeten.bp.LocalDate as DateValue
import java.math.BigDecimal

/**
 * Immutable record of one payment: its date, BigDecimal amount and status, paid and overdue flags,
 * nullable reference and amounts, and cancel and edit permissions.
 */
class PaymentDomain(
    val date: DateValue,
    val amount: BigDecimal,
    val status: PaymentStatus,
    val isPaid: Boolean,
    val isOverdue: Boolean,
    val reference: String?,
    val paidAmount: BigDecimal?,
    val remainingAmount: BigDecimal?,
    val isCancelable: Boolean,
    val isEditable: Boolean
)

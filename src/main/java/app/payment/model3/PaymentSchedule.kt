package app.payment.model3

import org.threeten.bp.LocalDate as DateValue

/**
 * Holds a mutable, untyped installment list plus a nullable next date and overdue flag.
 */
class PaymentSchedule(
    val installments: ArrayList<Any?>,
    val nextDate: DateValue?,
    val isOverdue: Boolean?
)

/*
 * Holds payment detail values as read-only properties: nullable amounts, a date, hints and payment
 * requests, several flags, and a non-null list of ServiceInfoUi entries. As a data class it gets
 * value equality and copy.
 */
package app.payment.ui

import org.threeten.bp.LocalDate as DateValue
import app.message3.HintMessage
import app.payment2.PaymentRequest
import java.math.BigDecimal

data class PaymentDetailsUi(val amountToPay: BigDecimal?,
    val monthlyPayment: BigDecimal?,
    val alreadyPaid: BigDecimal?,
    val date: DateValue?,
    val minPaid: BigDecimal?,
    val operationDetails: List<HintMessage>?,
    val reschedulable: Boolean,
    val payServices: List<PaymentRequest>?,
    val showGraceAmount: Boolean,
    val fullAmount: BigDecimal?,
    val isUnified: Boolean,
    val services: List<ServiceInfoUi>,
    val isAdditionalNotificationsChecked: Boolean,
    val isAdditionalNotificationsActive: Boolean
)

package payments.models

import app.payments.mapping.PaymentProvider
import java.math.BigDecimal
import org.threeten.bp.LocalDate

/** What the payment screen shows for a date: the next payment, the way to pay and the loaded extra amount. */
data class PaymentScreenState(val paymentInfo: PaymentInfoWrapper?, val contract: PaymentProvider?, val selectStatus: BigDecimal?,
    val stat: Boolean)

data class PaymentInfoWrapper(val payment: PaymentInformation?, val additionalAmount: BigDecimal?, val isAvailable: Boolean)

data class PaymentInformation(val date: LocalDate, val amount: BigDecimal, val baseAmount: BigDecimal?, val charges: List<PaymentCharge>?,
    val debtAmount: BigDecimal, val isOverdue: Boolean, val commissionAmount: BigDecimal?, val penaltyAmount: BigDecimal?)

data class PaymentCharge(val name: String, val amount: BigDecimal)

package paymentdomain

import java.math.BigDecimal

/** A saved bank card, as app/payments/mapping/BankCardMapper builds it. */
data class BankCardDomain(
    val id: Int,
    val paymentSystem: PaymentSystem,
    val maskedNumber: String,
    val recurrent: Boolean,
)

enum class PaymentSystem { VISA, MASTERCARD, UNKNOWN }

/** A created payment, as app/payments/mapping/PaymentIntentMapper builds it. */
data class PaymentInfo(
    val paymentIntentId: String,
    val amount: BigDecimal,
    val paymentProvider: String,
    val signature: String?,
    val orderId: String?,
    val sector: Int?,
    val baseUrl: String?,
    val token: String?,
    val payingUrl: String?,
)

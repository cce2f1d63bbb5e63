package domain

/** A confirmed payment as the payment-status screen reports it to analytics. */
class PaymentConfirmation(
    val paymentId: String,
    val paymentMethod: String,
    val transactionId: String,
)

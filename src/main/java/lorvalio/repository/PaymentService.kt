package lorvalio.repository

/**
 * A way to pay the installment in Bulgaria (GET /payment_services), as EmptyPlaceholder.mapServices reads it.
 */
class PaymentService(
    val id: Long,
    val name: String,
    val paymentSystem: String,
)

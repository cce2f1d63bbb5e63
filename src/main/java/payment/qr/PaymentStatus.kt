package payment.qr

/** Status of a QR payment as the server reports it. */
enum class PaymentStatus {
    PENDING,
    APPROVED,
}

/*
 * Pairs a QR payment's status with a message.
 */
package payment.qr

data class QrPaymentResult(
    val status: PaymentStatus,
    val message: String,
)

/*
 * Lists QR payment outcomes as a closed set in which every case carries a message, readable
 * through the shared abstract property without checking which case it is.
 */
package payment.qr

sealed class QrPaymentStatus {
    abstract val message: String

    data class InvalidQrCode(override val message: String) : QrPaymentStatus()
    data class PaymentDeclined(override val message: String) : QrPaymentStatus()
    data class PaymentProhibited(override val message: String) : QrPaymentStatus()
    data class Unknown(override val message: String) : QrPaymentStatus()
}

package app.qr

import payment.qr.PaymentStatus
import payment.qr.QrPaymentResult
import ru.briverio.qr.data.entity.QrPaymentResponse

/**
 * Маппер ответа сервера в QrPaymentResult.
 * PENDING — статус "pending";
 * APPROVED — статус "approved" или любой другой статус.
 */
class PaymentResponseMapper : (QrPaymentResponse) -> QrPaymentResult {
    override fun invoke(response: QrPaymentResponse): QrPaymentResult {
        val paymentStatus = when (response.status) {
            "pending" -> PaymentStatus.PENDING
            "approved" -> PaymentStatus.APPROVED
            else -> PaymentStatus.APPROVED
        }
        return QrPaymentResult(
            status = paymentStatus,
            message = response.message
        )
    }
}

package mappers

import app.qr.PrecheckQrCodeUseCase
import payment.qr.PaymentError
import ru.briverio.core.entity.ErrorReason

/** Maps a failed QR precheck to the payment error the QR screen shows. */
class PrecheckErrorMapper(@Suppress("UNUSED_PARAMETER") useCase: PrecheckQrCodeUseCase) : (ErrorReason) -> PaymentError {
    override fun invoke(error: ErrorReason): PaymentError = when (error) {
        is ErrorReason.NetworkError -> PaymentError.NetworkError
        is ErrorReason.ServerError -> when (error.errorCode) {
            "payment_decline" -> PaymentError.PaymentDeclined(error.title, error.message)
            "payment_prohibited" -> PaymentError.PaymentProhibitedError(error.title)
            else -> PaymentError.UnexpectedResponse(error.message)
        }
        else -> PaymentError.ServerError
    }
}

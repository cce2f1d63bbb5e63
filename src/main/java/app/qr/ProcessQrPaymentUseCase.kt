/*
 * Calls the pay endpoint. A success goes through PaymentResponseMapper into a QrPaymentResult, and
 * an error goes through ErrorReasonOrBindingMapper in its payment mode.
 */
package app.qr

import app.api.ApiHolder
import core.result.Either
import core.result.map
import core.result.mapError

/**
 * Use case для обработки QR платежа
 */
class ProcessQrPaymentUseCase(
    val qrRepository: ApiHolder
) {
    suspend operator fun invoke(): Either<Any, Any> =
        qrRepository.api.pay()
            .map(PaymentResponseMapper())
            .mapError(ErrorReasonOrBindingMapper(this))
}

/*
 * Sends the QR link to the precheck endpoint of ApiHolder's api. Any error goes through
 * PrecheckErrorMapper, built with this use case.
 */
package app.qr

import app.api.ApiHolder
import core.result.Either
import core.result.mapError
import mappers.PrecheckErrorMapper
import ru.briverio.qr.data.entity.QrPrecheckRequest

/**
 * Use case для проверки QR кода перед оплатой
 */
class PrecheckQrCodeUseCase(
    val qrRepository: ApiHolder
) {
    suspend operator fun invoke(qrLink: String): Either<Any, Any> =
        qrRepository.api.precheck(QrPrecheckRequest(qrLink)).mapError(PrecheckErrorMapper(this))
}

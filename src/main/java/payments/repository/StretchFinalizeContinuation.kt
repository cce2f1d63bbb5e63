/*
 * Finalizes a stretch for the given ids and tariff with its flag set to false. An API success
 * whose body reports failure becomes an ErrorReason.Message, and all other results are returned
 * unchanged.
 */
package payments.repository

import core.result.Either
import ru.briverio.core.domain.model.StretchFinalizeRequest
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ErrorReason

suspend fun PaymentRepositoryImpl.stretchFinalizeContinuation(
    ids: List<Int>,
    tariffId: Int,
): Either<ErrorReason, StretchFinalizeResponse> {
    val stretchFinalizeRequest = StretchFinalizeRequest(ids, tariffId, false)
    return when (val response = paymentsApi.finalizeStretch(stretchFinalizeRequest)) {
        is Either.Success -> {
            val stretch = response.data
            if (stretch.isSuccess) {
                response
            } else {
                // The base errors are joined with ", ". If there is no error or no base list, the
                // message is empty.
                Either.Failure(ErrorReason.Message(stretch.error?.base?.joinToString() ?: ""))
            }
        }
        is Either.Failure -> {
            response
        }
    }
}

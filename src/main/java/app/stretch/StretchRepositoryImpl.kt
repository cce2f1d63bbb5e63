/*
 * Implements StretchApi over ProductApi and runs every call on Dispatchers.IO. The three
 * Either-returning methods share one rule: a transport Failure passes through unchanged, and a
 * Success whose body reports isSuccess is returned as is. A Success whose body reports failure
 * becomes Failure(ErrorReason.NoneReason.NONE). The PDF method instead works with a raw response
 * and reduces an unsuccessful response or a socket timeout to null.
 */
package app.stretch

import api2.ProductApi
import core.result.Either
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.briverio.core.domain.model.ContentRequest
import ru.briverio.core.domain.model.StretchFinalizeRequest
import ru.briverio.core.domain.model.StretchFinalizeResponse
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.stretch.data.entity.ContentResponse
import ru.briverio.service.stretch.data.entity.StretchHeadersRequest
import ru.briverio.service.stretch.data.entity.StretchInfoResponse
import stretch.StretchApi

class StretchRepositoryImpl(
    val serviceApi: ProductApi,
) : StretchApi {

    override suspend fun calculateStretch(): Either<ErrorReason, StretchInfoResponse> =
        withContext(Dispatchers.IO) {
            var response = serviceApi.calculateStretch()
            val result = when (response) {
                is Either.Success -> {
                    // The server's own failure details are dropped here, and the caller receives
                    // only the NONE reason.
                    if (response.data.isSuccess) {
                        response
                    } else {
                        Either.Failure(
                            ErrorReason.NoneReason.NONE
                        )
                    }
                }

                is Either.Failure -> response
            }
            result
        }

    override suspend fun updateStretch(
        items: ArrayList<Int>
    ): Either<ErrorReason, StretchInfoResponse> =
        withContext(Dispatchers.IO) {
            // items is wrapped in StretchHeadersRequest and sent to calculateStretchWithHeaders,
            // so an empty list still makes the request.
            val response = serviceApi.calculateStretchWithHeaders(StretchHeadersRequest(items))
            when (response) {
                is Either.Success -> {
                    if (response.data.isSuccess) {
                        response
                    } else {
                        Either.Failure(
                            ErrorReason.NoneReason.NONE
                        )
                    }
                }

                is Either.Failure -> response
            }
        }

    override suspend fun stretchFinalize(
        ids: List<Int>,
        id: Int,
    ): Either<ErrorReason, StretchFinalizeResponse> = withContext(Dispatchers.IO) {
        // The third request argument is fixed at true; only ids and id vary from call to call.
        var response = serviceApi.finalizeStretch(
            StretchFinalizeRequest(
                ids,
                id,
                true,
            )
        )

        when (response) {
            is Either.Success -> {
                if (response.data.isSuccess) {
                    response
                } else {
                    Either.Failure(
                        ErrorReason.NoneReason.NONE
                    )
                }
            }

            is Either.Failure -> response
        }
    }

    override suspend fun getBase64FilePdf(
        ids: List<Int>,
        id: Int,
    ): ContentResponse? = withContext(Dispatchers.IO) {
        // Only SocketTimeoutException is caught and turned into null; any other exception thrown
        // by the call propagates to the caller.
        try {
            var response = serviceApi.getStretchAgreement(
                ContentRequest(
                    ids,
                    id,
                )
            )

            if (response.isSuccessful) {
                // A successful response can still yield null when its body is empty, so a null
                // result from this method covers a timeout, an error status and a missing body
                // alike.
                response.body()
            } else
                null
        } catch (exception: SocketTimeoutException) {
            null
        }
    }
}

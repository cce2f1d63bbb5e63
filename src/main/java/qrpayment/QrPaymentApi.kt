/*
 * Retrofit interface with two suspending POST calls for QR payments: precheck sends a
 * QrPrecheckRequest body, while pay sends no body. Each returns an Either of ErrorReason or its
 * response type.
 */
package qrpayment

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.briverio.core.entity.ErrorReason
import ru.briverio.qr.data.entity.QrPaymentResponse
import ru.briverio.qr.data.entity.QrPrecheckRequest
import ru.briverio.qr.data.entity.QrPrecheckResponse

interface QrPaymentApi {

    /**
     * The three timeout values go out as plain request headers, each set to 30000, on both calls.
     */
    @Headers(
        "CONNECT_TIMEOUT:30000",
        "READ_TIMEOUT:30000",
        "WRITE_TIMEOUT:30000"
    )
    @POST("/products/virtual_card/qr/precheck")
    suspend fun precheck(@Body request: QrPrecheckRequest): Either<ErrorReason, QrPrecheckResponse>

    @Headers(
        "CONNECT_TIMEOUT:30000",
        "READ_TIMEOUT:30000",
        "WRITE_TIMEOUT:30000"
    )
    @POST("/products/virtual_card/qr/payment")
    suspend fun pay(): Either<ErrorReason, QrPaymentResponse>
}

/*
 * Declares Retrofit suspend endpoints for two OTP flows. One pair sends a code and then confirms a
 * product request. The other sends a code and then reactivates a virtual card. Send calls have no
 * body, while confirm and reactivate calls post an OtpNetwork and carry three timeout headers set
 * to 120000. Each call returns an Either of ErrorReason or its result.
 */
package app.allator.api

import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.service.gift.data.entity.GiftConfirmationNetwork
import ru.briverio.otp.data.entity.OtpNetwork

interface AllaTorApi {
    @POST("product_requests/{id}/send_otp")
    suspend fun sendProductRequestOtp(
        @Path("id") productId: Int
    ): Either<ErrorReason, Unit>

    @POST("v2/product_requests/{id}/confirmation")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    suspend fun confirmProductRequest(
        @Path("id") productId: Int,
        @Body otpCode: OtpNetwork
    ): Either<ErrorReason, Unit>

    /**
     * Same URL and body as confirmProductRequest, but the response is read as
     * GiftConfirmationNetwork rather than discarded.
     */
    @POST("v2/product_requests/{id}/confirmation")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    suspend fun confirmGiftProductRequest(
        @Path("id") id: Int,
        @Body otpCode: OtpNetwork
    ): Either<ErrorReason, GiftConfirmationNetwork>

    @POST("products/virtual_card/reactivate")
    @Headers(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    suspend fun reactivateVirtualCard(@Body otpCode: OtpNetwork): Either<ErrorReason, Unit>

    @POST("products/virtual_card/reactivate/send_otp")
    suspend fun sendVirtualCardOtp(): Either<ErrorReason, Unit>
}

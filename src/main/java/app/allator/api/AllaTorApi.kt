package app.allator.api

import Hg.a_2
import Hg.k_2
import Hg.o_2
import Hg.s_2
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.otp.data.entity.GiftConfirmationNetwork
import ru.briverio.otp.data.entity.OtpNetwork

/**
 * Every call returns Either, with ErrorReason on the failure side.
 */
interface AllaTorApi {
    @o_2("product_requests/{id}/send_otp")
    suspend fun sendProductRequestOtp(
        @s_2("id") productId: Int
    ): Either<ErrorReason, Unit>

    /**
     * The three 120000 timeout entries appear only on the confirm and reactivate calls, not on the
     * send_otp calls.
     */
    @o_2("v2/product_requests/{id}/confirmation")
    @k_2(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    suspend fun confirmProductRequest(
        @s_2("id") productId: Int,
        @a_2 otpCode: OtpNetwork
    ): Either<ErrorReason, Unit>

    @o_2("v2/product_requests/{id}/confirmation")
    @k_2(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    /**
     * Same path and timeouts as confirmProductRequest, but the success side is read as
     * GiftConfirmationNetwork instead of Unit.
     */
    suspend fun confirmGiftProductRequest(
        @s_2("id") id: Int,
        @a_2 otpCode: OtpNetwork
    ): Either<ErrorReason, GiftConfirmationNetwork>

    @o_2("products/virtual_card/reactivate")
    @k_2(
        value = [
            "CONNECT_TIMEOUT:120000",
            "READ_TIMEOUT:120000",
            "WRITE_TIMEOUT:120000"
        ]
    )
    suspend fun reactivateVirtualCard(@a_2 otpCode: OtpNetwork): Either<ErrorReason, Unit>

    @o_2("products/virtual_card/reactivate/send_otp")
    suspend fun sendVirtualCardOtp(): Either<ErrorReason, Unit>
}

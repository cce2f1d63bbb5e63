package otpdata

import app.allator.api.AllaTorApi
import app.otp.OtpCode
import app.otp2.toNetwork
import core.result.Either
import core.result.map
import ru.briverio.core.entity.ErrorReason

/** The OTP screen's requests against the products API. */
class OtpRepositoryImpl(private val api: AllaTorApi) : OtpRepository {

    override suspend fun sendOtp(code: OtpCode): Either<ErrorReason, Unit> = api.reactivateVirtualCard(code.toNetwork())

    override suspend fun resendOtp(attemptIndex: Int, code: OtpCode): Either<ErrorReason, Unit> =
        api.confirmProductRequest(attemptIndex, code.toNetwork())

    override suspend fun confirmGift(attemptIndex: Int, code: OtpCode): Either<ErrorReason, String> =
        api.confirmGiftProductRequest(attemptIndex, code.toNetwork()).map { it.details.link }

    override suspend fun requestStatus(): Either<ErrorReason, Unit> = api.sendVirtualCardOtp()

    override suspend fun verifyCode(attemptIndex: Int): Either<ErrorReason, Unit> = api.sendProductRequestOtp(attemptIndex)
}

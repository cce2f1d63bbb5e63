package otpdata

import app.otp.OtpCode
import core.result.Either
import ru.briverio.core.entity.ErrorReason

/**
 * OTP requests of the OTP screen.
 */
interface OtpRepository {
    suspend fun sendOtp(code: OtpCode): Either<ErrorReason, Unit>

    suspend fun resendOtp(attemptIndex: Int, code: OtpCode): Either<ErrorReason, Unit>

    /** Confirms a gift purchase; the data is the gift link. */
    suspend fun confirmGift(attemptIndex: Int, code: OtpCode): Either<ErrorReason, String>

    suspend fun requestStatus(): Either<ErrorReason, Unit>

    suspend fun verifyCode(attemptIndex: Int): Either<ErrorReason, Unit>
}

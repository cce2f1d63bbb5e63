/*
 * Forwards each step of an email change to AuthApi and returns its Either unchanged: addEmail
 * submits the new address, sendConfirmationCode asks for a new code and confirmEmail submits the
 * code.
 */
package app.login

import app.login.api.AuthApi
import app.di.provider.ChangeEmailRepository
import core.result.Either
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.login.data.entity.ChangeEmailRequest

class EmailConfirmationRepositoryImpl(
    private val authApi: AuthApi
) : ChangeEmailRepository {

    override suspend fun addEmail(email: String): Either<ErrorReason, Unit> {
        return authApi.authChangeEmailRequest(ChangeEmailRequest(email))
    }

    override suspend fun sendConfirmationCode(): Either<ErrorReason, Unit> {
        return authApi.resendAuthChangeEmailRequestConfirmation()
    }

    /**
     * The code is not checked here, so an empty or malformed value reaches the API and any
     * rejection comes back as an ErrorReason.
     */
    override suspend fun confirmEmail(sms: String): Either<ErrorReason, Unit> {
        return authApi.authChangeEmailRequestConfirmation(SmsCodeRequest(sms))
    }
}

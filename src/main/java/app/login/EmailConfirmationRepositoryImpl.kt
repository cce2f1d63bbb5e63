package app.login

import app.login.api.AuthApi
import app.di.provider.ChangeEmailRepository
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.login.data.entity.ChangeEmailRequest

class EmailConfirmationRepositoryImpl(
    private val authApi: AuthApi
) : ChangeEmailRepository {

    override suspend fun changeEmail(email: String): Meta {
        return authApi.requestEmailChange(ChangeEmailRequest(email))
    }

    /**
     * Each status load asks the server to resend the confirmation.
     */
    override suspend fun loadStatus(): TimerResponse {
        return authApi.resendEmailChangeConfirmation()
    }

    /**
     * The SMS code confirms the pending email change.
     */
    override suspend fun sendSmsCode(sms: String): Meta {
        return authApi.confirmEmailChange(SmsCodeRequest(sms))
    }
}

/*
 * Declares the Retrofit endpoints for profile settings: password update and validation, email and
 * phone change with confirmation and resend, the dashboard, and the SMS notification switch. Each
 * call suspends and returns an Either with ErrorReason on the left, so the Retrofit setup must
 * include a call adapter that produces Either.
 */
package profile.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.UpdatePasswordRequest
import ru.briverio.login.data.entity.ChangeEmailRequest
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.profile.settings.changephone.data.ChangePhoneRequest
import ru.briverio.profile.settings.changephone.data.UpdatePhoneNetwork
import ru.briverio.profile.settings.changepincode.data.entity.ChangePasswordRequest
import ru.briverio.profile.settings.changepincode.data.entity.ResultNetwork
import ru.briverio.profile.settings.data.entity.BillingNetwork
import ru.briverio.profile.settings.data.entity.SettingsNetwork

interface ProfileApi {

    @POST("profile/email/confirmation/resend")
    suspend fun resendEmailConfirmation(): Either<ErrorReason, Unit>

    @PUT("profile/password")
    suspend fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Either<ErrorReason, Unit>

    @POST("profile/phone/confirmation/resend")
    suspend fun resendPhoneConfirmation(): Either<ErrorReason, Unit>

    /**
     * These entries are sent as ordinary request headers. Retrofit does not change timeouts from
     * them, so they matter only where client code reads these header names.
     */
    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    @POST("profile/email/confirmation")
    suspend fun confirmEmail(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, Unit>

    @Headers(
        "CONNECT_TIMEOUT:120000",
        "READ_TIMEOUT:120000",
        "WRITE_TIMEOUT:120000"
    )
    /**
     * Unlike the email confirmation, a successful phone confirmation returns an UpdatePhoneNetwork
     * body.
     */
    @POST("profile/phone/confirmation")
    suspend fun confirmPhone(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, UpdatePhoneNetwork>

    @POST("profile/email")
    suspend fun changeEmail(@Body changeEmailRequest: ChangeEmailRequest): Either<ErrorReason, Unit>

    @POST("profile/password/validation")
    suspend fun validatePassword(@Body changePasswordRequest: ChangePasswordRequest): Either<ErrorReason, ResultNetwork>

    @GET("dashboard")
    suspend fun getDashboard(): Either<ErrorReason, BillingNetwork>

    @POST("profile/phone")
    suspend fun changePhone(@Body changePhoneRequest: ChangePhoneRequest): Either<ErrorReason, Unit>

    @GET("notification_services")
    suspend fun getNotificationServices(): Either<ErrorReason, SettingsNetwork>

    /**
     * The SMS flag is sent as the sms_info query parameter with no request body. The response is
     * parsed as SettingsNetwork, the same type that getNotificationServices returns.
     */
    @PUT("notification_services")
    suspend fun updateNotificationServices(@Query("sms_info") smsInfo: Boolean): Either<ErrorReason, SettingsNetwork>
}

/*
 * Declares the Retrofit endpoints for sign-up, phone and email sign-in, account recovery, email
 * change, password update and document downloads. Each is a suspend call whose result is typed as
 * Either with ErrorReason on the left. Every confirmation endpoint here takes an SmsCodeRequest
 * and has a matching no-body resend endpoint at the same path plus /resend.
 */
package app.login.api

import okhttp3.ResponseBody
import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.core.entity.UpdatePasswordRequest
import ru.briverio.login.data.entity.AuthNetwork
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ru.briverio.login.data.entity.AuthRecoveryNetwork
import ru.briverio.login.data.entity.ChangeEmailRequest
import ru.briverio.login.data.entity.PhoneValidateNetwork
import ru.briverio.login.data.source.remote.entity.CreatePasswordRequest
import ru.briverio.login.data.source.remote.entity.EmailRequest
import ru.briverio.login.data.source.remote.entity.MobileMetaRequest
import ru.briverio.login.data.source.remote.entity.MobilePhoneRequest
import ru.briverio.login.data.source.remote.entity.RecoveryPhoneRequest
import ru.briverio.login.data.source.remote.entity.SignInOldPasswordRequest

interface AuthApi {

    @POST("v2/auth/sign_up/password")
    suspend fun passwordSignUp(@Body createPasswordRequest: CreatePasswordRequest): Either<ErrorReason, AuthPasswordNetwork>

    /**
     * Only this endpoint adds the three timeout headers, each set to 300000; they are ordinary
     * request headers, so they take effect only where the HTTP client reads them.
     */
    @Headers("CONNECT_TIMEOUT:300000", "READ_TIMEOUT:300000", "WRITE_TIMEOUT:300000")
    @POST("v2/auth/recovery/password")
    suspend fun passwordRecovery(@Body createPasswordRequest: CreatePasswordRequest): Either<ErrorReason, AuthPasswordNetwork>

    /**
     * Starts the phone flow; confirmPhoneAuth follows with an SmsCodeRequest on the /confirmation
     * subpath, and resendConfirmPhoneAuth posts no body.
     */
    @POST("v2/auth")
    suspend fun authSignPhone(@Body mobilePhoneRequest: MobilePhoneRequest): Either<ErrorReason, PhoneValidateNetwork>

    @POST("v2/auth/confirmation")
    suspend fun confirmPhoneAuth(@Body smsCodeParams: SmsCodeRequest): Either<ErrorReason, PhoneValidateNetwork>

    @POST("v2/auth/confirmation/resend")
    suspend fun resendConfirmPhoneAuth(): Either<ErrorReason, Unit>

    @POST("v2/auth/email")
    suspend fun authSignEmail(@Body email: EmailRequest): Either<ErrorReason, PhoneValidateNetwork>

    @POST("v2/auth/email/confirmation")
    suspend fun confirmEmailAuth(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, AuthPasswordNetwork>

    @POST("v2/auth/email/confirmation/resend")
    suspend fun resendConfirmEmailAuth(): Either<ErrorReason, Unit>

    @POST("v2/auth/email/password")
    suspend fun signInWithEmailPassword(@Body createPasswordRequest: CreatePasswordRequest): Either<ErrorReason, AuthPasswordNetwork>

    @POST("v2/auth/recovery/phone")
    suspend fun recoveryPhone(@Body phone: RecoveryPhoneRequest): Either<ErrorReason, Unit>

    @POST("v2/auth/recovery/phone/confirm")
    suspend fun recoveryPhoneConfirm(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, Unit>

    @POST("v2/auth/recovery/phone/confirm/resend")
    suspend fun resendRecoveryPhoneConfirm(): Either<ErrorReason, Unit>

    @POST("v2/auth/recovery/email")
    suspend fun recoveryEmail(@Body email: EmailRequest): Either<ErrorReason, PhoneValidateNetwork>

    @POST("v2/auth/recovery/email/confirm")
    suspend fun recoveryEmailConfirm(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, AuthNetwork>

    @POST("v2/auth/recovery/email/confirm/resend")
    suspend fun resendRecoveryEmailConfirm(): Either<ErrorReason, Unit>

    /**
     * Unlike the phone and email recovery starts, takes no body and returns an
     * AuthRecoveryNetwork.
     */
    @POST("v2/auth/recovery/simple")
    suspend fun simpleRecovery(): Either<ErrorReason, AuthRecoveryNetwork>

    @POST("v2/auth/recovery/simple/confirmation")
    suspend fun simpleRecoveryConfirm(@Body smsCodeParams: SmsCodeRequest): Either<ErrorReason, AuthNetwork>

    @POST("v2/auth/recovery/simple/confirmation/resend")
    suspend fun resendSimpleRecoveryConfirm(): Either<ErrorReason, Unit>

    /**
     * Paths without a leading slash resolve under the base URL's path. Ones starting with "/",
     * such as this one and demoLogIn, replace that path and resolve from the host root.
     */
    @POST("/v2/auth/sign_in/password")
    suspend fun passwordSignIn(@Body password: SignInOldPasswordRequest): Either<ErrorReason, Unit>

    @POST("/session/meta_info")
    suspend fun sendMobileMeta(@Body mobileMetaRequest: MobileMetaRequest): Either<ErrorReason, Unit>

    @POST("/v2/auth/demo")
    suspend fun demoLogIn(): Either<ErrorReason, AuthPasswordNetwork>

    /**
     * The three email change calls and updatePassword use paths without the v2 prefix.
     */
    @POST("email_change_request")
    suspend fun authChangeEmailRequest(@Body changeEmailRequest: ChangeEmailRequest): Either<ErrorReason, Unit>

    @POST("email_change_request/confirmation/resend")
    suspend fun resendAuthChangeEmailRequestConfirmation(): Either<ErrorReason, Unit>

    @POST("email_change_request/confirmation")
    suspend fun authChangeEmailRequestConfirmation(@Body smsCodeParams: SmsCodeRequest): Either<ErrorReason, Unit>

    @PUT("profile/password")
    suspend fun updatePassword(@Body updatePasswordRequest: UpdatePasswordRequest): Either<ErrorReason, Unit>

    /**
     * Retrofit URL-encodes the slug before putting it into the path, so a slug containing "/" is
     * sent as %2F, not as an extra segment. The body comes back as a raw ResponseBody.
     */
    @GET("/legal_documents/downloads/{slug}.pdf")
    suspend fun downloadLegalDocument(@Path("slug") slug: String): Either<ErrorReason, ResponseBody>

    /**
     * Both values fill one segment: kind "terms" and format "pdf" request
     * /v2/auth/sign_up/documents/terms.pdf from the host root.
     */
    @GET("/v2/auth/sign_up/documents/{kind}.{format}")
    suspend fun downloadSignUpDocument(
        @Path("kind") kind: String,
        @Path("format") format: String
    ): Either<ErrorReason, ResponseBody>
}

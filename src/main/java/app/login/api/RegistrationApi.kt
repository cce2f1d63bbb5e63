/*
 * Declares the registration endpoints: starting sign-up and confirming email, then scoring,
 * password, deep-link sign-up, documents, permissions and demo token conversion. Most calls take
 * the Authorization value as an explicit parameter, which Retrofit sends unchanged, so any scheme
 * prefix must already be in the string. singUpDocuments, authByPhone and confirmPhoneRegistration
 * send no such header.
 */
package app.login.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SessionNetworkResponse
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.login.data.entity.AuthPasswordNetwork
import ru.briverio.login.data.entity.RegistrationConvertDemoToken
import ru.briverio.login.data.entity.RegistrationDocumentNetwork
import ru.briverio.login.data.entity.RegistrationInfoNetwork
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest
import ru.briverio.login.data.source.remote.entity.CreatePasswordRequest
import ru.briverio.login.data.source.remote.entity.MobilePhoneRequest
import ru.briverio.login.data.source.remote.entity.ProviderDataRequest

/**
 * Интерфейс запросов регистрации
 */
interface RegistrationApi {
    @POST("/v2/auth/sign_up/email/confirmation")
    suspend fun confirmSignUpEmail(
        @Header("Authorization") token: String,
        @Body smsCodeRequest: SmsCodeRequest
    ): Either<ErrorReason, RegistrationInfoNetwork>

    /**
     * A GET with only the header; the same RegistrationInfoNetwork type also comes back from
     * startRegistration, startRegistrationDeepLink and confirmSignUpEmail.
     */
    @GET("v2/auth/sign_up/scoring/info")
    suspend fun scoringInfo(
        @Header("Authorization") token: String
    ): Either<ErrorReason, RegistrationInfoNetwork>

    @POST("v2/auth/sign_up/scoring")
    suspend fun sendScoring(
        @Header("Authorization") token: String,
        @Body providerData: ProviderDataRequest
    ): Either<ErrorReason, Unit>

    /**
     * Absolute path, resolved from the host root like the other "/v2" calls here.
     */
    @POST("/v2/auth/sign_up")
    suspend fun startRegistration(
        @Header("Authorization") token: String,
        @Body clientInfo: ClientInfoRequest
    ): Either<ErrorReason, RegistrationInfoNetwork>

    @POST("/v2/auth/sign_up/email/confirmation/resend")
    suspend fun resendSignUpEmail(
        @Header("Authorization") token: String
    ): Either<ErrorReason, Unit>

    @POST("/v2/auth/sign_up/email/confirmation/resend")
    suspend fun resendSignUpEmailConfirmation(
        @Header("Authorization") token: String
    ): Either<ErrorReason, Unit>

    @POST("v2/auth/sign_up/password")
    suspend fun sendPassword(
        @Header("Authorization") token: String,
        @Body createPasswordRequest: CreatePasswordRequest
    ): Either<ErrorReason, Unit>

    @POST("v2/auth/sign_up/deeplink")
    suspend fun startRegistrationDeepLink(
        @Header("Authorization") token: String,
        @Body clientInfo: ClientInfoRequest
    ): Either<ErrorReason, RegistrationInfoNetwork>

    /**
     * tokenEmail goes in the query, not the header: "abc" posts to
     * v2/auth/sign_up/deeplink/email/confirmation?token=abc, and the reply is an
     * AuthPasswordNetwork.
     */
    @POST("v2/auth/sign_up/deeplink/email/confirmation")
    suspend fun deepLinkValidateEmail(
        @Header("Authorization") token: String,
        @Query("token") tokenEmail: String
    ): Either<ErrorReason, AuthPasswordNetwork>

    @POST("v2/auth/sign_up/deeplink/email/confirmation/resend")
    suspend fun resendSignUpEmailDeepLink(
        @Header("Authorization") token: String
    ): Either<ErrorReason, Unit>

    @GET("/v2/auth/sign_up/documents")
    suspend fun singUpDocuments(): Either<ErrorReason, List<RegistrationDocumentNetwork>>

    /**
     * The path has no v2 prefix and no leading slash, unlike the neighbouring sign-up calls.
     */
    @POST("registration/confirmation/resend")
    suspend fun resendConfirmPhoneRegistration(
        @Header("Authorization") token: String
    ): Either<ErrorReason, Unit>

    @GET("/v2/auth/permissions")
    suspend fun getPermissions(
        @Header("Authorization") token: String
    ): Either<ErrorReason, List<String>>

    /**
     * Posts to the same v2/auth and v2/auth/confirmation paths as AuthApi's authSignPhone and
     * confirmPhoneAuth. Here the first decodes into SessionNetworkResponse and the second expects
     * Unit.
     */
    @POST("v2/auth")
    suspend fun authByPhone(@Body mobilePhone: MobilePhoneRequest): Either<ErrorReason, SessionNetworkResponse>

    @POST("v2/auth/confirmation")
    suspend fun confirmPhoneRegistration(@Body smsCodeRequest: SmsCodeRequest): Either<ErrorReason, Unit>

    /**
     * Posts with only the Authorization header and returns a RegistrationConvertDemoToken.
     */
    @POST("/v2/auth/sign_up/demo_token_converter")
    suspend fun demoTokenConverter(
        @Header("Authorization") token: String
    ): Either<ErrorReason, RegistrationConvertDemoToken>
}

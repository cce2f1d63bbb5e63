package app.di.provider

import app.loan2.SessionStorage
import app.login.api.RegistrationApi
import core.result.Either
import kotlinx.coroutines.delay
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.RegistrationInfoNetwork
import ru.briverio.login.data.entity.AuthPasswordNetwork
import network.ScreensAuthNetwork
import app.registration.NavigationTarget
import app.registration.PermissionType
import core.result.map
import mapping.mapScreenType
import ru.briverio.login.data.source.remote.entity.ClientInfoRequest
import ru.briverio.login.data.source.remote.entity.ProviderData
import ru.briverio.login.data.source.remote.entity.ProviderDataRequest

/** The sign-up repository of the registration screens: the registration's state on the server, for the session being registered. */
class RepositoryImpl(
    private val registrationApi: RegistrationApi,
    private val sessionStorage: SessionStorage
) {

    private val authorization: String get() = "Bearer " + sessionStorage.getToken().orEmpty()

    /** The sign-up v2 link sent to the e-mail again. */
    suspend fun resendEmailLink(): Either<ErrorReason, Unit> = registrationApi.resendSignUpEmailDeepLink(authorization)

    /** The sign-up's state on the server for this session (the permissions it asks for): the Europe form checks it before sending. */
    suspend fun signUp(): Either<ErrorReason, List<String>> = registrationApi.getPermissions(authorization)

    /** The link sent to the e-mail of the sign-up v2 form, opened (POST v2/auth/sign_up/deeplink/email/confirmation). */
    suspend fun confirmEmailLink(token: String): Either<ErrorReason, AuthPasswordNetwork> =
        registrationApi.deepLinkValidateEmail(authorization, token)

    /** The permissions the sign-up's finalization offers (GET /v2/auth/permissions), by the names the server gives them. */
    suspend fun fetchSignUpData(): Either<ErrorReason, List<PermissionType>> = signUp().map { names ->
        names.map { name -> PermissionType.entries.firstOrNull { it.name.equals(name, ignoreCase = true) } ?: PermissionType.ERROR }
    }

    /** The Europe form's profile (POST /v2/auth/sign_up): the server answers with the next step. */
    suspend fun registerPassport(request: ClientInfoRequest): Either<ErrorReason, NavigationTarget> =
        registrationApi.startRegistration(authorization, request).map { mapScreenType(it.nextStep) }

    /** The code sent to the e-mail of the Europe form (POST /v2/auth/sign_up/email/confirmation). */
    suspend fun confirmEmail(code: String): Either<ErrorReason, RegistrationInfoNetwork> =
        registrationApi.confirmSignUpEmail(authorization, ru.briverio.core.entity.SmsCodeRequest(code))

    suspend fun getRegistrationInfo(): Either<ErrorReason, RegistrationInfoNetwork> =
        registrationApi.scoringInfo(authorization)

    suspend fun getRegistrationLimit(): Either<ErrorReason, RegistrationInfoNetwork> =
        registrationApi.scoringInfo(authorization)

    /** The scoring of the client being registered (POST v2/auth/sign_up/scoring). */
    suspend fun sendScoring(providerData: ProviderData): Either<ErrorReason, Unit> =
        registrationApi.sendScoring(authorization, ProviderDataRequest(providerData, null))

    /** Asks again every few seconds while the server is still scoring; returns its last answer. */
    suspend fun pollScoringStatus(): Either<ErrorReason, RegistrationInfoNetwork> {
        while (true) {
            val info = registrationApi.scoringInfo(authorization)
            if (info !is Either.Success || info.data.nextStep != ScreensAuthNetwork.REGISTRATION_SCORING_IN_PROGRESS) {
                return info
            }
            delay(3000)
        }
    }
}

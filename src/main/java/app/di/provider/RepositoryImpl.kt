package app.di.provider

import app.loan2.SessionStorage
import app.login.api.RegistrationApi
import core.result.Either
import kotlinx.coroutines.delay
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.RegistrationInfoNetwork
import network.ScreensAuthNetwork

/** The sign-up repository of the registration screens: the registration's state on the server, for the session being registered. */
class RepositoryImpl(
    private val registrationApi: RegistrationApi,
    private val sessionStorage: SessionStorage
) {

    private val authorization: String get() = "Bearer " + sessionStorage.getToken().orEmpty()

    /** The sign-up v2 link sent to the e-mail again. */
    suspend fun resendEmailLink(): Either<ErrorReason, Unit> = registrationApi.resendSignUpEmailDeepLink(authorization)

    suspend fun getRegistrationInfo(): Either<ErrorReason, RegistrationInfoNetwork> =
        registrationApi.scoringInfo(authorization)

    suspend fun getRegistrationLimit(): Either<ErrorReason, RegistrationInfoNetwork> =
        registrationApi.scoringInfo(authorization)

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

package app.login

import app.login.api.AuthApi
import app.login.api.RecoveryQuizApi
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import app.registration.PassportPhotos
import app.registration.QuizAnswer
import core.result.map
import core.result.mapError
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.login.data.source.remote.entity.CreatePasswordRequest
import ru.briverio.login.data.source.remote.entity.EmailRequest
import ru.briverio.login.data.source.remote.entity.PassportPhotoRequest
import ru.briverio.login.data.source.remote.entity.QuizAnswerRequest
import ru.briverio.login.data.source.remote.entity.RecoveryPhoneRequest

/**
 * Maps login and recovery API results to domain types; error shapes differ per call: some become
 * pairs, some become error reasons, some stay as returned.
 */
class AuthRepositoryImpl(
    private val authApi: AuthApi,
    private val authRecoveryApi: RecoveryQuizApi,
    private val accessTokenRepository: SessionStorage,
    private val sessionMapper: SessionMapper,
) : LoginRepository {

    /**
     * Null last trader and last purchase date are sent as empty strings, so the request never
     * carries nulls.
     */
    override suspend fun submitQuiz(quizAnswer: QuizAnswer) =
        authRecoveryApi.submitRecoveryQuiz(
            QuizAnswerRequest(
                lastTrader = quizAnswer.lastTrader.orEmpty(),
                lastPurchaseDate = quizAnswer.lastPurchaseDate.orEmpty(),
                // Дата приходит как dd.MM.yyyy; при ошибке разбора отправляется пустая строка
                birthDate = quizAnswer.birthDate?.let {
                    try {
                        // Input is parsed with the dd.MM.yyyy pattern, then re-formatted with a
                        // second formatter before sending.
                        xg.e_2.G0(it, zg.b_2.b("dd.MM.yyyy")).w0(zg.b_2.f_4)
                    } catch (e: zg.f_2) {
                        null
                    }
                }.orEmpty(),
            ),
        ).map(AuthNetworkMapper())


    /**
     * Success passes through AuthNetworkStateMapper; errors are converted with toPair.
     */
    override suspend fun confirmRegistration(code: String) =
        authApi.confirmRecoveryEmail(SmsCodeRequest(code)).map(AuthNetworkStateMapper())
            .mapError { errorReason -> errorReason.toPair() }

    /**
     * Photos are passed by position, so this order must match the PassportPhotoRequest
     * constructor.
     */
    override suspend fun uploadPhotos(photos: PassportPhotos) = authRecoveryApi.uploadPassportPhoto(
        PassportPhotoRequest(
            photos.passportPhoto,
            photos.registrationPhoto,
            photos.faceAndPassportPhoto,
            photos.page19Photo,
        ),
    )

    /**
     * The identifier is always sent as an email.
     */
    override suspend fun resolveIdentity(identifier: String) =
        authApi.recoverByEmail(EmailRequest(email = identifier)).map(PhoneValidateMapper3())

    override suspend fun loadConfig() = authApi.startSimpleRecovery().map(AuthRecoveryMapper())

    override suspend fun resendEmailCode() =
        authApi.resendPhoneRecoveryConfirmation()

    override suspend fun resendConfirmationCode() =
        authApi.resendRecoveryConfirmation()

    override suspend fun confirmPhoneCode(code: String) =
        authApi.confirmRecoveryPhone(SmsCodeRequest(code)).mapError { errorReason -> errorReason.toPair() }

    /**
     * The same credential fills both fields of CreatePasswordRequest, so the two values always
     * match. AuthSessionHandler gets this repository.
     */
    override suspend fun applyCredentials(credential: String) =
        authApi.recoverWithPassword(CreatePasswordRequest(credential, credential)).map(AuthSessionHandler(this))
            .mapError { errorCode -> errorCode.toErrorReason() }

    /**
     * Nothing is read until the flow is collected; each token value is mapped with toSession.
     */
    override fun getSessionFlow() = flow { emitAll(accessTokenRepository.accessToken.map { it.toSession() }) }

    override suspend fun getAvailableRecoveries() =
        authRecoveryApi.getAvailableRecoveries().map(AvailableRecoveriesMapper())

    override suspend fun confirmAllowScan(code: String) =
        authApi.confirmScanPermission(SmsCodeRequest(code)).mapError(VirtualCardStateMapper())
            .map(AuthNetworkTokenMapper())

    override suspend fun resendAllowScanCode() =
        authApi.resendRecoveryEmailConfirmation()

    /**
     * The trader value is sent as the recovery phone request.
     */
    override suspend fun submitAllowScan(trader: String) =
        authApi.recoverByPhone(RecoveryPhoneRequest(trader))

}

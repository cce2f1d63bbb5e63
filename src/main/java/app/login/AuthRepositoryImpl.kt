/*
 * Implements LoginRepository for account recovery by forwarding each call to one of two remote
 * APIs, authApi or authRecoveryApi. Domain inputs are wrapped into request entities. Results are
 * reshaped with map on success and mapError on failure, though several resend, phone and photo
 * calls return the API result untouched. The class holds no mutable state.
 */
package app.login

import app.login.api.AuthApi
import app.login.api.RecoveryQuizApi
import app.loan2.SessionMapper
import app.loan2.SessionStorage
import app.registration.PassportPhotos
import app.registration.QuizAnswer
import app.registration.DocumentQuery
import mapping.mapScreenType
import core.result.map
import core.result.mapError
import app.error.ConfirmationErrorMapper
import kotlinx.coroutines.flow.flow
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.SmsCodeRequest
import ru.briverio.login.data.source.remote.entity.CreatePasswordRequest
import ru.briverio.login.data.source.remote.entity.EmailRequest
import ru.briverio.login.data.source.remote.entity.PassportPhotoRequest
import ru.briverio.login.data.source.remote.entity.QuizAnswerRequest
import ru.briverio.login.data.source.remote.entity.RecoveryPhoneRequest

class AuthRecoverRepositoryImpl(
    private val authApi: AuthApi,
    private val authRecoveryApi: RecoveryQuizApi,
    val accessTokenRepository: SessionStorage,
    val sessionMapper: SessionMapper,
) : LoginRepository {

    /**
     * A missing trader or purchase date is sent as an empty string rather than left out of the
     * request body.
     */
    override suspend fun createSingInPinCode(quizAnswer: QuizAnswer) =
        authRecoveryApi.recoveryQuiz(
            QuizAnswerRequest(
                lastTrader = quizAnswer.lastTrader.orEmpty(),
                lastPurchaseDate = quizAnswer.lastPurchaseDate.orEmpty(),
                // Дата приходит как dd.MM.yyyy; при ошибке разбора отправляется пустая строка
                birthDate = quizAnswer.birthDate?.let {
                    try {
                        // Example: "05.03.1990" parses to 5 March 1990 and is sent as
                        // "1990-03-05", while "1990-03-05" itself fails the pattern and reaches
                        // the catch.
                        LocalDate.parse(it, DateTimeFormatter.ofPattern("dd.MM.yyyy")).format(DateTimeFormatter.ISO_LOCAL_DATE)
                    } catch (e: DateTimeParseException) {
                        null
                    }
                }.orEmpty(),
            ),
        ).map(AuthNetworkMapper(0))


    /**
     * A failure becomes a Pair of the ConfirmationErrorMapper result and the reason's statusCode,
     * through toPair below.
     */
    override suspend fun resetPassword(code: String) =
        authApi.recoveryEmailConfirm(SmsCodeRequest(code)).map(AuthNetworkStateMapper(0))
            .mapError { errorReason -> errorReason.toPair() }

    /**
     * The photos fill PassportPhotoRequest by position, so this order must match its constructor,
     * and the response is returned without mapping.
     */
    override suspend fun signUp(photos: PassportPhotos) = authRecoveryApi.sendPassportPhoto(
        PassportPhotoRequest(
            photos.passportPhoto,
            photos.registrationPhoto,
            photos.faceAndPassportPhoto,
            photos.page19Photo,
        ),
    )

    /**
     * On failure only the error message survives, inside an IllegalStateException, so the
     * statusCode that toPair keeps in other methods is lost here.
     */
    override suspend fun loadCredentials(identifier: String) =
        authApi.recoveryEmail(EmailRequest(email = identifier)).map(RecoveryEmailNextStepMapper())
            .mapError { IllegalStateException(it.message()) }

    override suspend fun logout() = authApi.simpleRecovery().map(AuthRecoveryMapper())

    override suspend fun saveProfile() =
        authApi.resendSimpleRecoveryConfirm()

    override suspend fun refreshSession() =
        authApi.resendRecoveryEmailConfirm()

    /**
     * Success passes through unmapped, and only a failure is reshaped into the error and
     * statusCode pair.
     */
    override suspend fun confirmPhoneCode(code: String) =
        authApi.recoveryPhoneConfirm(SmsCodeRequest(code)).mapError { errorReason -> errorReason.toPair() }

    /**
     * The one credential fills both fields of CreatePasswordRequest, so the two values sent always
     * match.
     */
    override suspend fun checkPassword(credential: String) =
        authApi.passwordRecovery(CreatePasswordRequest(credential, credential)).map(AuthSessionHandler(0, this))

    /**
     * Nothing is read until the flow is collected.
     */
    override val sessionFlow = flow { emit(authRecoveryApi.getRecoveryQuiz().map {
        // RecoveryQuizMapper kind 0: the next screen with the quiz's trader and purchase date choices.
        val questions = it.children.recoveryQuiz.questionsNetwork
        // The flow block reruns for each collector, so every collection makes its own
        // getRecoveryQuiz request and emits exactly one value.
        Pair(mapScreenType(it.nextStep), DocumentQuery(questions.lastTrader, questions.lastPurchaseDate))
    }) }

    override suspend fun getRecoveryOptions() =
        authRecoveryApi.getAvailableRecoveries().map(AvailableRecoveriesMapper(0))

    /**
     * Here mapError runs before map, the reverse of the order used by the other methods that call
     * both.
     */
    override suspend fun register(code: String) =
        authApi.simpleRecoveryConfirm(SmsCodeRequest(code)).mapError(VirtualCardStateMapper(0))
            .map(AuthNetworkTokenMapper(0))

    override suspend fun updateProfile() =
        authApi.resendRecoveryPhoneConfirm()

    override suspend fun startRecovery(trader: String) =
        authApi.recoveryPhone(RecoveryPhoneRequest(trader))

    private fun ErrorReason.toPair() = Pair(ConfirmationErrorMapper.map(this), statusCode)
}

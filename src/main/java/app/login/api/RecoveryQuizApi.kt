/*
 * Declares the recovery quiz, passport photo and available-recovery endpoints, each result typed
 * as Either with ErrorReason on the left.
 */
package app.login.api

import core.result.Either
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.briverio.core.entity.AvailableRecoveriesNetwork
import ru.briverio.core.entity.ErrorReason
import ru.briverio.login.data.entity.AuthNetwork
import ru.briverio.login.data.entity.AuthRecoveryQuizNetwork
import ru.briverio.login.data.source.remote.entity.PassportPhotoRequest
import ru.briverio.login.data.source.remote.entity.QuizAnswerRequest

interface RecoveryQuizApi {

    /**
     * Posts the QuizAnswerRequest and on success gets back an AuthNetwork, the same type the email
     * and simple recovery confirmations return.
     */
    @POST("v2/auth/recovery/quiz/answers")
    suspend fun recoveryQuiz(@Body quizAnswer: QuizAnswerRequest): Either<ErrorReason, AuthNetwork>

    @POST("v2/auth/recovery/quiz")
    suspend fun getRecoveryQuiz(): Either<ErrorReason, AuthRecoveryQuizNetwork>

    @GET("v2/auth/recovery/info")
    suspend fun getAvailableRecoveries(): Either<ErrorReason, AvailableRecoveriesNetwork>

    @POST("v2/auth/recovery/passport")
    suspend fun sendPassportPhoto(@Body passportPhoto: PassportPhotoRequest): Either<ErrorReason, Unit>
}

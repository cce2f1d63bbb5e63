/*
 * Declares the suspend operations behind login, registration, recovery and session handling, plus
 * a Flow of session values. Many return Any?, so callers cast results themselves, while the typed
 * ones put the failure type first in Either.
 */
package app.login

import app.registration.NavigationTarget
import app.registration.PassportPhotos
import app.registration.QuizAnswer
import app.store.Outcome
import core.result.Either
import kotlinx.coroutines.flow.Flow
import ru.briverio.core.entity.ErrorReason

interface LoginRepository {
    suspend fun register(phone: String): Any?
    suspend fun createSingInPinCode(typesCount: QuizAnswer): Any?
    suspend fun loadCredentials(login: String): Either<Throwable, NavigationTarget>
    suspend fun refreshSession(): Any?
    suspend fun saveProfile(): Any?
    suspend fun updateProfile(): Either<ErrorReason, Unit>
    suspend fun checkPassword(password: String): Any?
    suspend fun signUp(credentials: PassportPhotos): Either<ErrorReason, Unit>
    suspend fun startRecovery(login: String): Either<ErrorReason, Unit>
    /**
     * Failure here is a pair of Outcome and a nullable Int, not an ErrorReason.
     */
    suspend fun confirmPhoneCode(phone: String): Either<Pair<Outcome, Int?>, Unit>
    suspend fun resetPassword(source: String): Any?
    suspend fun logout(): Any?
    val sessionFlow: Flow<Any?>
    suspend fun getRecoveryOptions(): Any?
}

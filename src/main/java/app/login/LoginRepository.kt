package app.login

import app.registration.PassportPhotos
import app.registration.QuizAnswer
import kotlinx.coroutines.flow.Flow

/**
 * Every result is Any?, so callers must know the concrete type each method returns.
 */
interface LoginRepository {
    suspend fun register(phone: String): Any?
    suspend fun createSingInPinCode(typesCount: QuizAnswer): Any?
    suspend fun loadCredentials(login: String): Any?
    suspend fun refreshSession(): Any?
    suspend fun saveProfile(): Any?
    suspend fun updateProfile(): Any?
    suspend fun checkPassword(password: String): Any?
    suspend fun signUp(credentials: PassportPhotos): Any?
    suspend fun startRecovery(login: String): Any?
    suspend fun confirmPhoneCode(phone: String): Any?
    suspend fun resetPassword(source: String): Any?
    suspend fun logout(): Any?
    val sessionFlow: Flow<Any?>
    suspend fun getRecoveryOptions(): Any?
}

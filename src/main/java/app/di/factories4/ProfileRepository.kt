package app.di.factories4

import app.functions.Flow

/**
 * All flows are star-projected, so callers must cast emitted values.
 */
interface ProfileRepository {
    suspend fun saveProfile()
    fun getProfile(): Flow<*>
    fun getProfileUpdates(): Flow<*>
    fun getProfileState(): Flow<*>
}

package app.di.factories4

import kotlinx.coroutines.flow.Flow

/**
 * All flows are star-projected, so callers must cast emitted values.
 */
interface ProfileRepository {
    suspend fun saveProfile()
    fun getProfile(): Flow<*>
    fun getProfileUpdates(): Flow<*>
    fun getProfileState(): Flow<*>
}

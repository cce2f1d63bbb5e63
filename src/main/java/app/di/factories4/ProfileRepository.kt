/*
 * Declares profile data access returning Either an ErrorReason or a value. Dashboard, services and
 * profile are flows, while the agreement URL is a single suspending fetch.
 */
package app.di.factories4

import core.result.Either
import kotlinx.coroutines.flow.Flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.entity.suggestion.ServiceCategory

interface ProfileRepository {
    fun fetchDashboard(): Flow<Either<ErrorReason, Boolean>>
    fun fetchServices(): Flow<Either<ErrorReason, List<ServiceCategory>>>
    suspend fun fetchAgreementUrl(): Either<ErrorReason, String>
    fun fetchProfile(): Flow<Either<ErrorReason, ProfileDomain>>
}

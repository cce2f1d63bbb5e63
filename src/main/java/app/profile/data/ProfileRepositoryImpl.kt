/*
 * Implements ProfileRepository on top of DashboardApi, reading a stored profile from ProfileStore.
 * Dashboard and services calls become cold flows that emit one API result each time they are
 * collected. fetchProfile may emit twice: a usable stored profile first, then the mapped API
 * result.
 */
package app.profile.data

import app.di.factories4.ProfileRepository
import app.message4.MultiLanguageHolder
import app.network.api.DashboardApi
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import profile.storage.ProfileStore
import ru.briverio.core.entity.ErrorReason
import ru.briverio.core.entity.ProfileDomain
import ru.briverio.core.entity.suggestion.ServiceCategory

class ProfileRepositoryImpl(
    private val profileDomainMapper: MultiLanguageHolder,
    private val profileApi: DashboardApi,
    private val profileDataSource: ProfileStore
): ProfileRepository {

    override fun fetchDashboard() = flow {
        // The dashboard payload is discarded and a success is reduced to true, so callers learn
        // only whether the call succeeded.
        emit(profileApi.fetchDashboard().map { dto -> true })
    }

    override fun fetchServices(): Flow<Either<ErrorReason, List<ServiceCategory>>> = flow {
        emit(profileApi.fetchAvailableServices())
    }

    /**
     * A null agreement link becomes an empty string instead of an error.
     */
    override suspend fun fetchAgreementUrl(): Either<ErrorReason, String> =
        profileApi.fetchProfileDocuments().map { it.agreementLink.orEmpty() }

    override fun fetchProfile(): Flow<Either<ErrorReason, ProfileDomain>> =
        flow {
            // Emit the cached profile first when it has a non-empty name, then the fresh one from the API
            val localProfile = profileDataSource.profile
            localProfile?.takeIf { profile -> profile.fullName.isNotEmpty() }?.let {
                emit(Either.Success(it))
            }
            emit(fetchProfileFromApi())
        }


    /**
     * The API response is converted to ProfileDomain by the MultiLanguageHolder mapper.
     */
    private suspend fun fetchProfileFromApi(): Either<ErrorReason, ProfileDomain> =
        profileApi.fetchProfile().map { profileDomainMapper.map(it) }

}

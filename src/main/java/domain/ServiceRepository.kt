package domain

import core.result.Either
import kotlinx.coroutines.flow.Flow
import ru.briverio.core.entity.ErrorReason
import services.ServiceCategories

/** The services the client may use and the dashboard (dashboard/ServiceRepositoryImpl). */
interface ServiceRepository {
    fun fetchServices(): Flow<Either<ErrorReason, ServiceCategories>>
    fun fetchDashboard(): Flow<Either<ErrorReason, Any?>>
}

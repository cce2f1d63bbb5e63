package dashboard.data

import app.changepin.ListMapper
import app.dashboard2.AppContextHolder
import app.dashboard2.DashboardMapper
import app.dashboard2.DashboardRepository
import core.result.Either
import core.result.map
import kotlinx.coroutines.flow.flow
import local.DashboardDataSource
import dashboard4.DashboardApi

internal class DashboardRepositoryImpl(
    private val api: DashboardApi,
    private val dashboardDataSource: DashboardDataSource,
    private val notificationMapper: AppContextHolder,
    private val mapper: DashboardMapper
) : DashboardRepository {

    override fun getNotifications() = flow {
        emit(
            api.getNotifications().map(ListMapper(notificationMapper))
        )
    }

    /**
     * Marks notifications read and returns the api result unchanged.
     */
    override suspend fun refresh(): Either<Unit, Boolean> {
        return api.markNotificationsRead()
    }

    /**
     * Collectors get up to two values: the cached dashboard when one exists, then the api result,
     * which may be a failure after cached data was shown.
     */
    override fun fetchSimpleProfileInfo() = flow {

        // Emit the cached dashboard first, then the one loaded from the api
        dashboardDataSource.getDashboard()?.let { emit(Either.Success(it)) }

        emit(
            api.getDashboard().map(mapper)
        )
    }
}

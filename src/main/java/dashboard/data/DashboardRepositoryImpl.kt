/*
 * Serves notifications, marking them read, and the dashboard summary. The summary flow can emit
 * twice: first any cached Dashboard, then the api result mapped to a domain Dashboard and written
 * to the cache.
 */
package dashboard.data

import app.changepin.ListMapper
import app.dashboard2.AppContextHolder
import app.dashboard2.DashboardRepository
import core.result.Either
import core.result.map
import app.dashboard4.NotificationUi
import kotlinx.coroutines.flow.flow
import localstore.DashboardDataSource
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.data.entity.NotificationListNetwork
import ru.briverio.dashboard.domain.model.Dashboard
import ru.briverio.dashboard.domain.model.Debt
import dashboard4.DashboardApi

internal class DashboardRepositoryImpl(
    private val api: DashboardApi,
    val dashboardDataSource: DashboardDataSource,
    val notificationMapper: AppContextHolder
) : DashboardRepository {

    override fun getNotifications() = flow {
        // The cast gives the ListMapper the function type from NotificationListNetwork to a list
        // of NotificationUi that map takes.
        emit(
            api.getNotifications().map(ListMapper(2, this@DashboardRepositoryImpl) as (NotificationListNetwork) -> List<NotificationUi>)
        )
    }

    /**
     * refresh only marks notifications read on the server and returns that call's result as it is;
     * it reloads no data itself.
     */
    override suspend fun refresh(): Either<ErrorReason, Unit> {
        return api.markNotificationsRead()
    }

    override fun fetchSimpleProfileInfo() = flow {

        // Emit the cached dashboard first, then the one loaded from the api
        dashboardDataSource.getDashboard()?.let { emit(Either.Success(it)) }

        emit(
            api.getDashboard().map { network ->
                val debt = network.billing?.let { t ->
                    Debt(t.money, t.payUpTo, t.isBnpl == true, t.isBnplRu == true, t.loanGuid, t.minAmount, t.fullPaymentAmount, t.isPayable)
                }
                // A missing billing block gives a null debt, null BNPL flags count as false, and a
                // null unread count or needKyc falls back to 0 or false.
                Dashboard(network.balance, debt, network.legalOperations.map { it.type }, network.unreadNotificationCount ?: 0, network.needKyc ?: false)
                    // Saved before it is returned, so the data source holds exactly what callers receive.
                    .also { dashboardDataSource.save(it) }
            }
        )
    }
}

/*
 * Dashboard data: a suspending refresh returning an error reason or success, plus flows of
 * notifications and profile dashboards.
 */
package app.dashboard2

import app.dashboard4.NotificationUi
import core.result.Either
import kotlinx.coroutines.flow.Flow
import ru.briverio.core.entity.ErrorReason
import ru.briverio.dashboard.domain.model.Dashboard

interface DashboardRepository {
    suspend fun refresh(): Either<ErrorReason, Unit>

    fun getNotifications(): Flow<Either<ErrorReason, List<NotificationUi>>>
    fun fetchSimpleProfileInfo(): Flow<Either<ErrorReason, Dashboard>>
}

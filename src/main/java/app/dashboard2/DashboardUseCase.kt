package app.dashboard2

import core.result.map
import dashboard3.DashboardMapper
import kotlinx.coroutines.flow.map

/**
 * Gives the dashboard as the screen shows it: the cached one first where there is one, then the server's.
 */
class DashboardUseCase(
    private val dashboardRepository: DashboardRepository
) {
    fun getDashboard() = dashboardRepository.fetchSimpleProfileInfo().map { it.map(DashboardMapper()::mapToUi) }
}

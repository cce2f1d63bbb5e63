package app.dashboard2

/**
 * Only holds the repository; it declares no methods.
 */
class DashboardUseCase(
    private val dashboardRepository: DashboardRepository
)

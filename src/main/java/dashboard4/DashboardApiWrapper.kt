package dashboard4

import app.network.api.DashboardApi

/**
 * Holds the DashboardApi app/di/providers5/ApiClientProvider hands it.
 */
class DashboardApiWrapper(val api: DashboardApi)

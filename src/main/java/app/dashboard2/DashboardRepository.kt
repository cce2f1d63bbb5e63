package app.dashboard2

import kotlinx.coroutines.flow.Flow

interface DashboardRepository {
    /**
     * Only refresh suspends; both getters return flows of lists.
     */
    suspend fun refresh()

    fun getAccounts(): Flow<List<AccountDomain>>
    fun getNotifications(): Flow<List<TraderSuggestionDomain>>
}

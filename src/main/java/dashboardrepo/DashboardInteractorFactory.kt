package dashboardrepo

import app.dashboard2.DashboardRepository
import app.dashboard2.AppContextHolder
import dashboard.data.DashboardRepositoryImpl
import dashboard4.DashboardApi
import localstore.DashboardDataSource
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** The dashboard repository on the API, the local store and the context holder. */
class DashboardInteractorFactory(
    private val apiProvider: LazyProvider<*>,
    private val dataSourceProvider: LazyProvider<*>,
    private val contextProvider: LazyProvider<*>
) : Provider2<DashboardRepository> {
    override fun get(): DashboardRepository = DashboardRepositoryImpl(
        apiProvider.get() as DashboardApi, dataSourceProvider.get() as DashboardDataSource,
        contextProvider.get() as AppContextHolder
    )
}

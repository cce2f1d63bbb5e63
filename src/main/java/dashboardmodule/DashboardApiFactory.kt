package dashboardmodule

import dashboard4.DashboardApi
import retrofit2.Retrofit
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Creates the dashboard API on the client. */
class DashboardApiFactory(private val serviceCreatorProvider: LazyProvider<*>) : Provider2<DashboardApi> {
    override fun get(): DashboardApi = (serviceCreatorProvider.get() as Retrofit).create(DashboardApi::class.java)
}

package quickactions

import app.dashboard2.LoanRepository
import dashboard.data.LoanRepositoryImpl
import dashboard4.DashboardApi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 1 (the dashboard's): the loan repository on the dashboard API. */
class QuickActionsRepositoryFactory(private val apiProvider: LazyProvider<*>, val kind: Int) : Provider2<LoanRepository> {
    override fun get(): LoanRepository = LoanRepositoryImpl(apiProvider.get() as DashboardApi)
}

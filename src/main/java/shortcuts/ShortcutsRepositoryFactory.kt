package shortcuts

import app.dashboard2.VirtualCardRepository
import dashboard.data.VirtualCardRepositoryImpl
import dashboard4.DashboardApi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 1 (the dashboard's): the virtual card repository on the dashboard API. */
class ShortcutsRepositoryFactory(private val apiProvider: LazyProvider<*>, val kind: Int) : Provider2<VirtualCardRepository> {
    override fun get(): VirtualCardRepository = VirtualCardRepositoryImpl(apiProvider.get() as DashboardApi)
}

package dashboardmodule

import retrofit2.Retrofit
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** The client the dashboard's services are created on. */
class ServiceCreatorFactory(private val clientProvider: LazyProvider<*>) : Provider2<Retrofit> {
    override fun get(): Retrofit = clientProvider.get() as Retrofit
}

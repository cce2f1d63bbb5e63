package usecases

import app.dashboard2.CategoryMappers
import app.dashboard2.TraderCategoryMapper
import app.di.context.TraderNetworkMapper
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 1 (the dashboard's): the trader category mapper from the category mappers and the network mapper. */
class TextProviderFactory(
    private val mappersProvider: LazyProvider<*>,
    private val networkMapperProvider: LazyProvider<*>,
    val kind: Int
) : Provider2<TraderCategoryMapper> {
    override fun get(): TraderCategoryMapper =
        TraderCategoryMapper(mappersProvider.get() as CategoryMappers, networkMapperProvider.get() as TraderNetworkMapper)
}

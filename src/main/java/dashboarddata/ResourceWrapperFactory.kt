package dashboarddata

import app.dashboard2.CategoryMappers
import app.dashboard2.SuggestionCategoryMapper
import app.loan2.ServiceCategoryMapper
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Holds the suggestion and service mappers together. */
class ResourceWrapperFactory(
    private val suggestionProvider: LazyProvider<*>,
    private val serviceProvider: LazyProvider<*>
) : Provider2<CategoryMappers> {
    override fun get(): CategoryMappers =
        CategoryMappers(suggestionProvider.get() as SuggestionCategoryMapper, serviceProvider.get() as ServiceCategoryMapper)
}

package usecases

import app.dashboard2.SuggestionCategoryMapper
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 1 (the dashboard's): a new suggestion category mapper on every get. */
class ResourceManagerFactory(val contextProvider: LazyProvider<*>, val kind: Int) : Provider2<SuggestionCategoryMapper> {
    override fun get(): SuggestionCategoryMapper = SuggestionCategoryMapper()
}

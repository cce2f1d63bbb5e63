package categories

import app.dashboard2.CategoryRepository
import app.dashboard2.TraderCategoryMapper
import app.loan2.UserProfileStore
import core.storage.LocaleManager
import dashboard.data.CategoryRepositoryImpl
import dashboard4.DashboardApi
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** The dashboard's category repository. */
class CategoryRepositoryFactory(
    private val mapperProvider: LazyProvider<*>,
    private val apiProvider: LazyProvider<*>,
    private val profileProvider: LazyProvider<*>,
    private val localeProvider: LazyProvider<*>
) : Provider2<CategoryRepository> {
    override fun get(): CategoryRepository = CategoryRepositoryImpl(
        mapperProvider.get() as TraderCategoryMapper, apiProvider.get() as DashboardApi,
        profileProvider.get() as UserProfileStore, localeProvider.get() as LocaleManager
    )
}

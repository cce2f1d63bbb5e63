package mappers

import app.di.context.TraderDomainMapper
import dashboard3.TraderMapperWrapper
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Wraps the trader domain mapper for the category view model. */
class CategoryMapperFactory(private val formatterProvider: LazyProvider<*>) : Provider2<TraderMapperWrapper> {
    override fun get(): TraderMapperWrapper = TraderMapperWrapper(formatterProvider.get() as TraderDomainMapper)
}

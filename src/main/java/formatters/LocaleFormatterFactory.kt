package formatters

import android.content.Context
import app.di.context.TraderNetworkMapper
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Builds the trader network mapper on the context the provider gives. */
class LocaleFormatterFactory(private val contextProvider: LazyProvider<*>) : Provider2<TraderNetworkMapper> {
    override fun get(): TraderNetworkMapper = TraderNetworkMapper(contextProvider.get() as Context)
}

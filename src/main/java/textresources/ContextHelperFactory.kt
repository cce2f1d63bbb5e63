package textresources

import android.content.Context
import app.dashboard2.AppContextHolder
import dagger.internal.Provider as LazyProvider
import dagger.internal.Factory as Provider2

/** Kind 2 (the dashboard's): holds the context for the notifications' texts. */
class ContextHelperFactory(private val contextProvider: LazyProvider<*>, val kind: Int) : Provider2<AppContextHolder> {
    override fun get(): AppContextHolder = AppContextHolder(contextProvider.get() as Context)
}

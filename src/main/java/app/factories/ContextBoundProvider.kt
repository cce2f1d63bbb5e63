package app.factories

import Hb.ContextHolder
import dagger.internal.Factory as Provider2
import coroutines.AppCoroutineScope

class ContextBoundProvider : Provider2<Any> {
    override fun get(): Any = AppCoroutineScope(ContextHolder.context())

    object InstanceHolder {
        @JvmField
        val instance = ContextBoundProvider()
    }
}

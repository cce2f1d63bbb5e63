package app.factories

import Hb.ContextHolder
import inject.Provider2
import coroutines.AppCoroutineScope

class ContextBoundProvider : Provider2 {
    override fun get(): Any = AppCoroutineScope(ContextHolder.context())

    object InstanceHolder {
        @JvmField
        val instance = ContextBoundProvider()
    }
}

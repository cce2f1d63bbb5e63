package injection

import Hb.ContextHolder
import scope.AppCoroutineScope
import javax.inject.Provider as c_2

class ContextHandlerFactory : c_2<Any> {
    override fun get(): Any {
        val context = ContextHolder.provideContext()
        return AppCoroutineScope(context)
    }

    /**
     * Single shared factory instance; the class keeps no state of its own.
     */
    object InstanceHolder {
        @JvmField
        val instance = ContextHandlerFactory()
    }
}

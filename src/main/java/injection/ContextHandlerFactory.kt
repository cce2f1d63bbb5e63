/*
 * Each get() returns a new CoroutineScope on its own SupervisorJob, so a failing child does not
 * cancel its siblings; InstanceHolder keeps one shared factory.
 */
package injection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import javax.inject.Provider as c_2

class ContextHandlerFactory : c_2<Any> {
    override fun get(): Any {
        val context = SupervisorJob()
        return CoroutineScope(context)
    }

    object InstanceHolder {
        @JvmField
        val instance = ContextHandlerFactory()
    }
}

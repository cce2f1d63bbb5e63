/*
 * A Dagger factory: each get() builds a new CoroutineScope on a SupervisorJob, so one failed child
 * does not cancel the others.
 */
package app.factories

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory as Provider2

class ContextBoundProvider : Provider2<Any> {
    override fun get(): Any = CoroutineScope(SupervisorJob())

    object InstanceHolder {
        @JvmField
        val instance = ContextBoundProvider()
    }
}

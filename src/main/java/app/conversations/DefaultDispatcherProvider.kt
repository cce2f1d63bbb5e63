/*
 * Returns the default dispatcher of a newly created CoroutinesDispatcherProvider, passed through
 * Preconditions.checkNotNull before it is handed out.
 */
package app.conversations

import app.conversation.CoroutinesDispatcherProvider
import di.checks.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import dagger.internal.Factory as Provider2

internal class DefaultDispatcherProvider : Provider2<CoroutineDispatcher> {

    override fun get(): CoroutineDispatcher {
        val dispatcher = CoroutinesDispatcherProvider().default
        Preconditions.checkNotNull(dispatcher)
        return dispatcher
    }
}

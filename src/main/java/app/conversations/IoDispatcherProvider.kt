/*
 * Returns the io dispatcher of a newly created CoroutinesDispatcherProvider, passed through
 * Preconditions.checkNotNull before it is handed out.
 */
package app.conversations

import app.conversation.CoroutinesDispatcherProvider
import di.checks.Preconditions
import kotlinx.coroutines.CoroutineDispatcher
import dagger.internal.Factory as Provider2

internal class IoDispatcherProvider : Provider2<CoroutineDispatcher> {
    override fun get(): CoroutineDispatcher {
        val dispatcher = CoroutinesDispatcherProvider().io
        Preconditions.checkNotNull(dispatcher)
        return dispatcher
    }
}

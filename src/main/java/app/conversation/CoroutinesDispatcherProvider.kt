/*
 * Holds main, IO and default coroutine dispatchers, each defaulting to the matching Dispatchers
 * member unless passed in.
 */
package app.conversation

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

data class CoroutinesDispatcherProvider(
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO,
    val default: CoroutineDispatcher = Dispatchers.Default
) {
    /**
     * Alias for default, read afresh on each access.
     */
    val defaultDispatcher: CoroutineDispatcher get() = default
}

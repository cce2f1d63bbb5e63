package app.store

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * A store of a screen's state: takes messages, holds the state and sends one-off effects.
 */
interface Store<State, Message, Effect> {
    val state: StateFlow<State>

    fun effects(): Flow<Effect>

    fun dispatch(message: Message)

    fun cancel()
}

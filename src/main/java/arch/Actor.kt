package arch

import kotlinx.coroutines.flow.Flow

/** The side of a store that runs effects: each effect becomes a flow of messages that go back into the store. */
interface Actor<Effect, Message> {
    fun handleEffect(effect: Effect): Flow<Message>
}

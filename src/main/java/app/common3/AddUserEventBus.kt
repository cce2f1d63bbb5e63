package app.common3

import app.bootstrap.User2
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach

class AddUserEventBus {

    /**
     * replay = 1 keeps the last event for a collector that subscribes after it was emitted.
     */
    val events = MutableSharedFlow<User2>(replay = 1)
    val pendingUser = AtomicReference<User2?>(null)

    // Clears the replay cache once an event has been collected
    fun events(): Flow<User2> = events.onEach { events.resetReplayCache() }

}

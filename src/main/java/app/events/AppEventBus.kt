package app.events

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * The app-wide events of the messaging SDK's in-app side: [post] hands one to whoever collects [events].
 */
object AppEventBus {
    enum class Event { APP_STARTED }

    private val posted = MutableSharedFlow<Event>(extraBufferCapacity = 16)

    val events: SharedFlow<Event> = posted

    fun post(event: Event) {
        posted.tryEmit(event)
    }
}

package app.inapp.events

import cloud.galvenor.mobile_sdk.models.InAppSessionEvent
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The in-app session events of the messaging SDK (a session ended and a new one began).
 */
object EnterEndListener {
    val events = MutableSharedFlow<InAppSessionEvent>(extraBufferCapacity = 16)
}

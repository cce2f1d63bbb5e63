/*
 * Pairs the app coroutine scope with a replaceable ActionHandler, initially an
 * InMemoryConnectionState.
 */
package app.realtime

import app.conversation2.ActionHandler
import app.conversation2.InMemoryConnectionState
import app.coroutines.AppCoroutineScope

internal class FayeEventProcessor(val coroutineScope: AppCoroutineScope) {
    var eventSender: ActionHandler = InMemoryConnectionState()
}

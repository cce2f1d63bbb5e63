/*
 * Keeps one shared MutableStateFlow<String> in the companion object; it is created with an empty
 * starting value when the companion is first initialized.
 */
package messaging.push.filter

import app.conversation.CoroutinesDispatcherProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow

class PushScopeHolder {
    companion object {
        val appScope: MutableStateFlow<String>

        init {
            val dispatchers = CoroutinesDispatcherProvider()
            val job = SupervisorJob()
            CoroutineScope(dispatchers.default + job)
            appScope = MutableStateFlow("")
        }
    }
}

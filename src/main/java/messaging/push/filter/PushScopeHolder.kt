package messaging.push.filter

import Ap.q_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class PushScopeHolder {
    companion object {
        /**
         * Set once when the companion loads; its first value is an empty string.
         */
        val appScope: MutableStateFlow<String>

        init {
            q_2.b
            val dispatchers = Ap.b_2()
            val job = Hb.b_2.a()
            CoroutineScope(dispatchers.c + job)
            appScope = MutableStateFlow("")
        }
    }
}

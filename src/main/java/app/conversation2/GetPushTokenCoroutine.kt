/*
 * Reads the stored push token, or null if there is none, and must be called with a CoroutineScope
 * receiver.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineScope

class GetPushTokenCoroutine(
    private val storage: LorlaVexStorage
) {
    suspend fun CoroutineScope.invoke(): String? {
        return storage.pushToken
    }
}

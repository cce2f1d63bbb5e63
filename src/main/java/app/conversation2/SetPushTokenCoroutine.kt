/*
 * Overwrites the stored push token with the given value, so a null token is stored as null too.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineScope

class SetPushTokenCoroutine(
    private val storage: LorlaVexStorage,
    private val token: String?
) {
    suspend fun CoroutineScope.invoke() {
        storage.pushToken = token
    }
}

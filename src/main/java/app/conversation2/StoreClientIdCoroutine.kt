/*
 * Saves clientId as a String under the key "CLIENT_ID" in the storage's key-value store, and must
 * be invoked with a CoroutineScope receiver.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineScope

class StoreClientIdCoroutine(
    private val storage: LorlaVexStorage,
    private val clientId: String
) {
    suspend fun CoroutineScope.invoke() {
        storage.keyValueStorage.put("CLIENT_ID", clientId, String::class.java)
    }
}

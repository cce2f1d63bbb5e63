/*
 * Stores the string "NEW" under the key "VISIT_TYPE" in the storage's key-value store, and needs a
 * CoroutineScope receiver.
 */
package app.conversation2

import kotlinx.coroutines.CoroutineScope

class SaveNewVisitTypeCoroutine(
    private val storage: LorlaVexStorage
) {
    suspend fun CoroutineScope.invoke() {
        storage.keyValueStorage.put("VISIT_TYPE", "NEW", String::class.java)
    }
}

package app.conversation2

import app.storage2.Storage

/**
 * The kit's stored state: the push token and the key-value storage behind it.
 */
class LorlaVexStorage(val keyValueStorage: Storage) {
    var pushToken: String?
        get() = keyValueStorage.get(String::class.java, "PUSH_TOKEN") as String?
        set(value) {
            if (value == null) keyValueStorage.remove("PUSH_TOKEN") else keyValueStorage.put("PUSH_TOKEN", value, String::class.java)
        }
}

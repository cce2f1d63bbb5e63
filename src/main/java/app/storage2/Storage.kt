package app.storage2

/**
 * Key-value storage of typed values (SharedPreferencesCache, FileCache).
 */
interface Storage {
    fun <T> put(key: String, value: T, type: Class<T>)

    fun get(type: Class<*>, key: String): Any?

    fun remove(key: String)

    fun clear()
}

package app.common2

/**
 * A cached object that can be cleared and recreated on next usage
 */

open class ResettableHolder<T, PARAM>(private val creator: (PARAM) -> T) {
    @Volatile
    private var cachedValue: T? = null

    fun reset() {
        synchronized(this) {
            cachedValue = null
        }
    }

    fun get(p: PARAM): T {
        // Once a value is set, the volatile read skips the lock.
        cachedValue?.let { return it }
        return synchronized(this) {
            // p is used only on creation, and later calls ignore it.
            cachedValue ?: creator(p).also { cachedValue = it }
        }
    }
}

/*
 * Forwards registry values to a buffer under one lock, counting accepted values and dropping any
 * that arrive once the limit is reached; buildAndClear flushes under the same lock.
 */
package app.events2

import app.checker.RegistryListener
import logging.Logger

abstract class EventCollector<T>(
    private val limit: Long,
    private val strategy: SensorDataBuffer<T>
) : RegistryListener {
    private val lock = Any()
    private var updateCount = 0

    override fun accept(value: Any) {
        try {
            synchronized(lock) {
                // With a limit of 0 every value is dropped.
                if (limit <= updateCount) return
                @Suppress("UNCHECKED_CAST")
                strategy.update(value as T)
                // Counted only after a successful update; a failed cast or update is logged and
                // not counted.
                updateCount++
            }
        } catch (e: Exception) {
            Logger.logError("EventCollector", "update", e)
        }
    }

    val isLimitReached: Boolean
        get() = synchronized(lock) { limit <= updateCount }

    fun buildAndClear() = synchronized(lock) {
        strategy.flush()
    }
}

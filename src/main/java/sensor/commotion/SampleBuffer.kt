package sensor.commotion

/**
 * Thread-safe buffer of samples.
 */
open class SampleBuffer<T> {

    /**
     * The list is public, so any direct access must hold lock, as subclasses do when adding.
     */
    val samples = mutableListOf<T>()
    val lock = Any()

    /**
     * Returns a snapshot of the current samples.
     */
    fun snapshot(): List<T> =
        synchronized(lock) { samples.toList() }

    /**
     * Removes samples that satisfy the predicate.
     */
    fun removeIf(predicate: (T) -> Boolean) {
        synchronized(lock) {
            samples.removeAll { predicate(it) }
        }
    }

}

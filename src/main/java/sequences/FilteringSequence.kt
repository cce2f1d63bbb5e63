/*
 * Lazily filters a sequence: its iterator pulls source elements only when hasNext or next is
 * called, and it holds the first element that passes until next hands it out. This cache means
 * repeated hasNext calls read each source element at most once.
 */
package sequences

internal class FilteringSequence<T>(
    private val sequence: Sequence<T>,
    private val predicate: (T) -> Boolean,
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        val iterator = sequence.iterator()
        var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        var nextItem: T? = null

        // Skips elements that fail the predicate until a matching one is found or the source ends.
        private fun calcNext() {
            while (iterator.hasNext()) {
                val ni = iterator.next()
                if (predicate(ni)) {
                    nextState = 1
                    nextItem = ni
                    return
                }
            }
            nextState = 0
        }
        override fun hasNext(): Boolean {
            // For example, with source 1,2,3,4 and an is-even predicate, the first hasNext reads 1
            // and 2 and caches 2, and a second hasNext reads nothing.
            if (nextState == -1) calcNext()
            return nextState == 1
        }
        override fun next(): T {
            if (nextState == -1) calcNext()
            if (nextState == 0) throw NoSuchElementException()
            // A cast is used rather than a null check, so a null element that passes the predicate
            // is still returned.
            @Suppress("UNCHECKED_CAST")
            val result = nextItem as T
            nextItem = null
            // Resetting to unknown makes the next call resume scanning after the returned element.
            nextState = -1
            return result
        }
    }
}

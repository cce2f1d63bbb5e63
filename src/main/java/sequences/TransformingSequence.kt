/*
 * Lazily maps each source element through the transformer when next is called; hasNext and
 * exhaustion follow the source iterator directly.
 */
package sequences

internal class TransformingSequence<T, R>(
    private val sequence: Sequence<T>,
    private val transformer: (T) -> R,
) : Sequence<R> {
    override fun iterator(): Iterator<R> = object : Iterator<R> {
        val iterator = sequence.iterator()
        override fun next(): R {
            // Nothing is cached, so the transformer runs once per next call.
            return transformer(iterator.next())
        }

        override fun hasNext(): Boolean {
            return iterator.hasNext()
        }
    }
}

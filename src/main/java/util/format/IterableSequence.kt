/*
 * Exposes an Iterable as a Sequence; each iteration asks the source for a fresh iterator.
 */
package util.format

internal class IterableSequence(val source: Iterable<Any>) : Sequence<Any> {

    override fun iterator(): Iterator<Any> = source.iterator()
}

/*
 * Each iterator() call invokes the factory again, so every pass restarts indexing at zero.
 */
package util.format

internal class IndexingIterable<out T>(val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {

    override fun iterator(): Iterator<IndexedValue<T>> = IndexingIterator(this.iteratorFactory.invoke())
}

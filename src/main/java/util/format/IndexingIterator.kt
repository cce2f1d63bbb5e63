/*
 * Wraps an iterator so each element comes out paired with its zero-based position, counting from
 * when the wrapper was built.
 */
package util.format

class IndexingIterator<out T>(val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    var index = 0

    override fun hasNext(): Boolean = this.iterator.hasNext()

    override fun next(): IndexedValue<T> {
        val value = index;
        val value2 = index + 1;
        index = value2
        val index2 = value
        // The index is read before the increment. After Int.MAX_VALUE it wraps negative, and
        // ListUtils2.throwIndexOverflow is called before the element is pulled.
        if (index2 < 0) {
            ListUtils2.throwIndexOverflow()
        }
        val any = iterator.next()
        return IndexedValue(index2, any)
    }
}

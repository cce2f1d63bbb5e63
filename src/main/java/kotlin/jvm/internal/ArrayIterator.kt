package kotlin.jvm.internal

/**
 * Iterator for an array.
 * @property array the array to iterate over.
 */
internal class ArrayIterator<T>(private val array: Array<out T>) : Iterator<T> {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Steps back so that repeated calls past the end keep throwing and hasNext stays
            // false.
            index -= 1
            // The Iterator contract requires NoSuchElementException, not an index error.
            throw NoSuchElementException(e.message)
        }
    }
}

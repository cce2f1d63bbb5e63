/*
 * Mirrors an index within a list, either for existing elements or for insertion positions between
 * them.
 */
package util.format

import kotlin.ranges.IntRange

object ReverseIndexing {

    @JvmStatic
    fun reverseElementIndex(list: List<*>, index: Int): Int {
        if (index !in 0..ListUtils2.lastIndex(list)) {
            throw IndexOutOfBoundsException("Element index $index must be in range [${IntRange(0, ListUtils2.lastIndex(list), 1)}].")
        }
        // Valid indices are 0..lastIndex. For a list of size 5, element index 1 maps to 4 - 1 = 3.
        return ListUtils2.lastIndex(list) - index
    }

    @JvmStatic
    fun reversePositionIndex(list: List<*>, index: Int): Int {
        if (index !in 0..list.size) {
            throw IndexOutOfBoundsException("Position index $index must be in range [${IntRange(0, list.size, 1)}].")
        }
        // Positions may equal size. For a list of size 5, position 0 maps to 5 and position 5 maps
        // to 0.
        return list.size - index
    }
}

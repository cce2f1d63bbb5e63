package kotlin.jvm.internal

import kotlin.jvm.JvmStatic

/** Implements toArray() methods in a way that is compatible with Java platform collection requirements. */
object CollectionToArray {
    /**
     * One shared zero-length array is returned for every empty collection.
     */
    private val EMPTY = arrayOfNulls<Any?>(0)

    /** Implements the contract of the [java.util.Collection.toArray] method. */
    @JvmStatic
    fun collectionToArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        if (size == 0) return EMPTY

        val it = collection.iterator()
        // The collection can report a non-zero size but give an empty iterator if it changes in
        // between. This case is still treated as empty.
        if (!it.hasNext()) return EMPTY

        var result = arrayOfNulls<Any>(size)
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // The size was wrong and the collection has grown - this should not normally happen, but
                // allocate a new array and fill in the remaining element to match the requirements of
                // java.util.*.

                // Resize the array to have about 1/2 more elements than it does now,
                // capped at Int.MAX_VALUE - 2 on overflow.
                var newSize = ((i * 3) + 1).ushr(1)
                // If i * 3 overflows, newSize comes out at or below i. For i = 10 it is (30 + 1)
                // >>> 1 = 15.
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Normal case - the size was correct.
                return result.copyOf(i)
            }
        }
    }

    /** Implements the contract of the [java.util.Collection.toArray] method. */
    @JvmStatic
    fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // If the collection is empty, then set array[0] to null.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        val it = collection.iterator()
        if (!it.hasNext()) {
            // Same logic as above if the iterator claims to be empty.
            if (array.isNotEmpty()) {
                array[0] = null
            }
            return array
        }
        // The caller's array is reused when it is large enough. Otherwise a new array is made with
        // the same component type, so the runtime element type is kept.
        var result = if (size <= array.size) {
            array
        } else {
            @Suppress("UNCHECKED_CAST")
            java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
        }
        var i = 0
        while (true) {
            result[i++] = it.next()
            if (i >= result.size) {
                if (!it.hasNext()) return result
                // The size was wrong and the collection has grown - this should not normally happen, but
                // allocate a new array and fill in the remaining element to match the requirements of
                // java.util.*.

                // Resize the array to have about 1/2 more elements than it does now,
                // capped at Int.MAX_VALUE - 2 on overflow.
                var newSize = ((i * 3) + 1).ushr(1)
                if (newSize <= i) {
                    if (i >= Int.MAX_VALUE - 2) throw OutOfMemoryError()
                    newSize = Int.MAX_VALUE - 2
                }
                result = result.copyOf(newSize)
            } else if (!it.hasNext()) {
                // Normal case - the size was correct, simple terminator is added after the last element
                if (result === array) { // if array is enough to accommodate all elements inplace
                    // Set first unused array element to null
                    array[i] = null
                    return array
                } else {
                    // The result had to grow or was newly allocated, so it is trimmed to the i
                    // elements actually written.
                    return result.copyOf(i)
                }
            }
        }
    }
}

/*
 * Base for map entry-set views. Membership tests and removals cast the set to EntrySet and
 * delegate to its backing map.
 */
package util.maps

import kotlin.collections.AbstractMutableSet

internal abstract class EntrySetBase<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    final override operator fun contains(element: E): Boolean {
        // Every entry set is an EntrySet backed by its map
        @Suppress("UNCHECKED_CAST")
        val map = (this as EntrySet<K, V>).map
        return map.containsEntry(element)
    }

    final override fun remove(element: E): Boolean {
        @Suppress("UNCHECKED_CAST")
        val map = (this as EntrySet<K, V>).map
        // This runs before the lookup, so even a remove that finds nothing goes through the
        // mutability check.
        map.ensureMutable()
        val keyIndex = map.findKeyIndex(element.key)
        if (keyIndex < 0) return false
        // An entry is removed only when both key and value match. On a value mismatch the map is
        // left unchanged.
        if (map.values!![keyIndex] != element.value) return false
        map.removeAt(keyIndex)
        return true
    }
}

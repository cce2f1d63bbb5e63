package app.collection

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyObjectList
import androidx.collection.mutableObjectListOf

/**
 * Represents a map of a key to one or more values.
 *
 * A key with several values stores them in a [MutableObjectList]; a key with a single value
 * stores the value itself.
 */
@JvmInline
value class MultiValueMap<K : Any, V : Any>(val map: MutableScatterMap<Any, Any>) {

    companion object {
        /**
         * Creates a new MultiValue map.
         */
        fun <K : Any, V : Any> create(): MultiValueMap<K, V> = MultiValueMap(MutableScatterMap())

        /**
         * Flattens the multi-value map into a simple list.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K : Any, V : Any> flatten(multiValueMap: MultiValueMap<K, V>): MutableObjectList<V> {
            // An empty map returns a new list with no initial capacity.
            if (multiValueMap.map.isEmpty()) {
                return MutableObjectList<V>(0)
            }
            val out = MutableObjectList<V>()
            // Keys come in the map's iteration order; each key's own values keep their add order.
            multiValueMap.map.forEachValue { value ->
                when (value) {
                    is MutableObjectList<*> -> out.addAll(value as ObjectList<V>)
                    else -> out.add(value as V)
                }
            }
            return out
        }

        /**
         * Appends the value to the map at the given key.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K : Any, V : Any> add(multiValueMap: MultiValueMap<K, V>, k: K, v: V) {
            // A lone value is stored bare and becomes a list when a second arrives: add a gives a,
            // add b gives [a, b], add c gives [a, b, c]. Values must not be MutableObjectList, or
            // they are taken for a value list.
            multiValueMap.map.compute(k) { _, previous ->
                when (previous) {
                    null -> v
                    is MutableObjectList<*> -> {
                        (previous as MutableObjectList<Any>).add(v)
                        // Mutated in place, so the same list is stored back.
                        previous
                    }
                    else -> mutableObjectListOf(previous, v)
                }
            }
        }

        /**
         * Removes and returns the last value stored at the given key, or null if there is none.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K : Any, V : Any> removeLast(multiValueMap: MultiValueMap<K, V>, k: K): V? {
            val existing = multiValueMap.map[k] ?: return null

            return when (existing) {
                is MutableObjectList<*> -> {
                    val prop = existing as MutableObjectList<V>
                    // Removals never leave an empty list stored, so this throws only for a list
                    // put into map directly.
                    if (prop.isEmpty()) throw NoSuchElementException("List is empty.")
                    val lastIndex = prop.lastIndex
                    prop[lastIndex].also {
                        prop.removeAt(lastIndex)
                        // Collapse the entry so one value stays bare: [a, b] returns b and leaves
                        // a.
                        when {
                            prop.isEmpty() -> multiValueMap.map.remove(k)
                            prop.size == 1 -> multiValueMap.map[k] = prop.first()
                        }
                    }
                }

                else -> {
                    multiValueMap.map.remove(k)
                    existing as V
                }
            }
        }

        /**
         * Removes elements from the multimap that match the predicate, [p].
         *
         * Removes [k] once there are no remaining entries.
         */
        @Suppress("UNCHECKED_CAST")
        fun <K : Any, V : Any> removeIf(multiValueMap: MultiValueMap<K, V>, k: K, p: (V) -> Boolean) {
            val itemsAtKey: Any? =
                multiValueMap.map[k]

            if (itemsAtKey != null) {
                when (itemsAtKey) {
                    is MutableObjectList<*> -> {
                        (itemsAtKey as MutableObjectList<V>).run {
                            removeIf(p)
                            when {
                                // Same collapse as removeLast: an empty list drops the key and a
                                // single survivor is stored bare.
                                isEmpty() -> multiValueMap.map.remove(k)
                                size == 1 -> multiValueMap.map[k] = first()
                            }
                        }
                    }

                    else -> {
                        itemsAtKey as V
                        // A bare value that matches removes the key entirely.
                        if (p(itemsAtKey)) multiValueMap.map.remove(k)
                    }
                }
            }
        }
    }
}

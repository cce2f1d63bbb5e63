/*
 * A singleton empty read-only map: every lookup misses and size is zero. Keys and entries come
 * from DefaultExcludedTypes, and values from EmptyList.
 */
package util.format

import java.io.Serializable

object EmptyModifier : Map<Any?, Nothing>, Serializable {

    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true
    override fun containsKey(key: Any?): Boolean = false
    override fun containsValue(value: Nothing): Boolean = false
    override fun get(key: Any?): Nothing? = null
    override val keys: Set<Any?> get() = DefaultExcludedTypes
    override val values: Collection<Nothing> get() = EmptyList
    override val entries: Set<Map.Entry<Any?, Nothing>> get() = DefaultExcludedTypes
    /**
     * It equals any empty Map, and hashCode 0 matches the Map rule that an empty map's hash is
     * zero.
     */
    override fun equals(other: Any?): Boolean = other is Map<*, *> && other.isEmpty()
    override fun hashCode(): Int = 0
    override fun toString(): String = "{}"
}

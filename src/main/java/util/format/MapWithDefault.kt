/*
 * A read-only map that can also produce an implicit default for a key.
 */
package util.format

internal interface MapWithDefault<K, out V> : Map<K, V> {
    fun getOrImplicitDefault(key: K): V
}

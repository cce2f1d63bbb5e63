/*
 * An immutable pair of a position and an element; equality and hashing use both fields.
 */
package util.format

class IndexedValue<out T>(val index: Int, val value: T) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is IndexedValue<*>) {
            return index == other.index && value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        val baseHash = index
        val increment = if (value != null) value.hashCode() else 0
        // For example, index 2 with a value hash of 5 gives 2 * 31 + 5 = 67; a null value counts
        // as 0.
        return baseHash * 31 + increment
    }

    override fun toString(): String = "IndexedValue(index=$index, value=$value)"
}

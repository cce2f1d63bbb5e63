/*
 * Orders values by the selector's result; null results sort first, and non-Comparable results
 * throw ClassCastException.
 */
package app.collection

internal class SelectorComparator<T>(val selector: (T) -> Any?) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        return compareValues(selector.invoke(a) as Comparable<*>?, selector.invoke(b) as Comparable<*>?)
    }
}

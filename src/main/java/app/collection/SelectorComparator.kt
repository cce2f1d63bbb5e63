package app.collection

import W0.q0_2

internal class SelectorComparator<T>(val selector: q0_2) : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Null keys sort first; non-null keys must be comparable to each other.
        return compareValues(selector.invoke(a) as Comparable<*>?, selector.invoke(b) as Comparable<*>?)
    }
}

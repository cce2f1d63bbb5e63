/*
 * Orders AmountRange values by ascending period using compareValues, which places null before any
 * non-null value.
 */
package comparators

import payment.model.AmountRange

class NameAltComparator<T> : Comparator<AmountRange> {
    override fun compare(o1: AmountRange, o2: AmountRange): Int {
        val firstName = o1.period
        val secondName = o2.period
        return compareValues(firstName, secondName)
    }
}

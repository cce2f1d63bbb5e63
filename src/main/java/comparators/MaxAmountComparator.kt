/*
 * Orders AmountRange values by ascending maxAmount using compareValues, which places null before
 * any non-null value.
 */
package comparators

import payment.model.AmountRange

class MaxAmountComparator<T> : Comparator<AmountRange> {
    override fun compare(o1: AmountRange, o2: AmountRange): Int {
        val firstMax = o1.maxAmount
        val secondMax = o2.maxAmount
        return compareValues(firstMax, secondMax)
    }
}

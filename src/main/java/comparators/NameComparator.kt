package comparators

import payment.model.AmountRange

/**
 * Comparator для поля имени.
 */
class NameComparator<T> : Comparator<AmountRange> {
    /**
     * Сравнение имен.
     *
     * @param first первый AmountRange.
     * @param second второй AmountRange.
     * @return результат сравнения.
     */
    override fun compare(first: AmountRange, second: AmountRange): Int {
        val str1 = first.period
        val str2 = second.period
        // Order depends only on name; all other AmountRange fields are ignored.
        return compareValues(str1, str2)
    }
}

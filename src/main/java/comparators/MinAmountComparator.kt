package comparators

import payment.model.AmountRange

/**
 * Класс-компаратор для сравнения объектов [AmountRange] по минимальной сумме.
 */
class MinAmountComparator<T> : Comparator<AmountRange> {

    /**
     * Orders ranges by minAmount only; ranges with equal minAmount compare as equal, whatever
     * their other fields.
     */
    override fun compare(amountRange1: AmountRange, amountRange2: AmountRange): Int {
        val minAmount1 = amountRange1.minAmount
        val minAmount2 = amountRange2.minAmount
        return compareValues(minAmount1, minAmount2)
    }
}

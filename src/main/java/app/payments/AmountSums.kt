/*
 * Totals payment prices; null amounts count as zero, and an empty set gives zero.
 */
package app.payments

import java.math.BigDecimal

fun Set<PaymentPrice>.sumAmounts(): BigDecimal {
    var sum: BigDecimal = BigDecimal.ZERO

    forEach {
        sum += it.amount ?: BigDecimal.ZERO
    }

    return sum
}

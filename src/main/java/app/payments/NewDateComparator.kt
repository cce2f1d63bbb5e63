/*
 * Orders reschedule payment variants by newDate, with compareValues putting null dates first.
 */
package app.payments

import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import kotlin.comparisons.compareValues

class NewDateComparator<T> : Comparator<T> {

    /**
     * Both arguments must be ReschedulePaymentVariantUi, or the cast throws.
     */
    override fun compare(o1: T, o2: T): Int {
        return compareValues(
            (o1 as ReschedulePaymentVariantUi).newDate,
            (o2 as ReschedulePaymentVariantUi).newDate
        )
    }
}

package app.payments

import com.effective.payments.presentation.models.ReschedulePaymentVariantUi
import comparison.ComparisonUtils

class NewDateComparator<T> : Comparator<T> {

    /**
     * Elements must be ReschedulePaymentVariantUi; any other type throws ClassCastException.
     */
    override fun compare(o1: T, o2: T): Int {
        return ComparisonUtils.compareDates(
            (o1 as ReschedulePaymentVariantUi).newDate,
            (o2 as ReschedulePaymentVariantUi).newDate
        )
    }
}

/*
 * Checks whether a fetched network result has any available dates, and returns false when that
 * list is empty.
 */
package lorvalio.repository

import ru.briverio.paymentsbg.data.source.remote.models.DorviRaNetwork

object HasBillingShiftsPredicate : (DorviRaNetwork) -> Boolean {
    override fun invoke(billingShifts: DorviRaNetwork): Boolean {
        return billingShifts.availableDates.isNotEmpty()
    }
}

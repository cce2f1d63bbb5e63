/*
 * A DorviRaDomain passes when its shifts list holds at least one entry.
 */
package payments.repository

import com.effective.payments.domain.models.DorviRaDomain

object HasBillingShiftsPredicate : (DorviRaDomain) -> Boolean {

    override fun invoke(billingShifts: DorviRaDomain): Boolean {
        return billingShifts.shifts.isNotEmpty()
    }
}

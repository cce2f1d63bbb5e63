/*
 * Turns a DorviRaNetwork into true when its availableDates holds at least one entry.
 */
package app.di.factories3

import ru.briverio.paymentspol.data.source.remote.models.DorviRaNetwork

internal object BillingShiftsNotEmptyMapper : (DorviRaNetwork) -> Boolean {
    override fun invoke(billingShifts: DorviRaNetwork): Boolean {
        return billingShifts.availableDates.isNotEmpty()
    }
}

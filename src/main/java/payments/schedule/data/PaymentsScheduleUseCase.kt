/*
 * Holds the repository and app type for this use case and defines PaymentsScheduleState, the value
 * holder that the schedule reducer fills and emits.
 */
package payments.schedule.data

import app.AppType
import bankcard.BankCardDomain
import org.threeten.bp.LocalDate as DateValue

class PaymentsScheduleUseCase(
    private val paymentsScheduleRepository: PaymentsScheduleRepository,
    private val appType: AppType,
) {

    /**
     * Not a data class, so instances compare by identity and have no copy(); every field is a
     * read-only val.
     */
    class PaymentsScheduleState(
        val paymentsDomain: List<Any>,
        val isRescheduleAvailable: Boolean,
        val bankCard: BankCardDomain?,
        val isPeldeRixAvailable: Boolean,
        val isAutoPayCardAvailable: Boolean,
        val isDorviRa: Boolean,
        val peldeBexInsurance: DateValue?,
        val isPaymentDueSoon: Boolean?,
        val isPeldeBexInsuranceEnabled: Boolean,
    )
}
